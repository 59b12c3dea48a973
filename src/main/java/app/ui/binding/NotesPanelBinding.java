/*
 * Binds a LinearLayout-rooted notes panel screen and exposes five of its children as typed fields.
 * bind looks up eleven IDs in order. appbar, the two icons, image_illustration, layout_panel_notes
 * and text_notes_title are required but discarded after the check. The first absent ID is turned
 * into its resource name and thrown inside a NullPointerException, so IDs after it are never
 * checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;


import id.belvotra.loginregister.R;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor stores whatever views it receives without checking them; only bind verifies that
 * they exist.
 */
public final class NotesPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MsTextView textContactMelati;

  @NonNull
  public final MsTextView textHeadline;

  @NonNull
  public final MsTextView textNotesDesc;

  @NonNull
  public final MsTextView textSwitchChannel;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public NotesPanelBinding(@NonNull LinearLayout rootView,
      @NonNull MsTextView textContactMelati, @NonNull MsTextView textHeadline,
      @NonNull MsTextView textNotesDesc, @NonNull MsTextView textSwitchChannel,
      @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.textContactMelati = textContactMelati;
    this.textHeadline = textHeadline;
    this.textNotesDesc = textNotesDesc;
    this.textSwitchChannel = textSwitchChannel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesPanelBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked; after a break it names the absent view for the error
    // message.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ic_switch_channel;
      AppCompatImageView icSwitchChannel = ViewBindings.findChildViewById(rootView, id);
      if (icSwitchChannel == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      AppCompatImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.image_illustration;
      AppCompatImageView imageIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageIllustration == null) {
        break missingId;
      }

      // layout_panel_notes is assigned as a ConstraintLayout. Because findChildViewById is
      // generic, a view of a different type under that ID fails at this assignment with
      // ClassCastException instead of the missing-ID error.
      id = R.id.layout_panel_notes;
      ConstraintLayout layoutPanelNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelNotes == null) {
        break missingId;
      }

      id = R.id.text_contact_melati;
      MsTextView textContactMelati = ViewBindings.findChildViewById(rootView, id);
      if (textContactMelati == null) {
        break missingId;
      }

      id = R.id.text_headline;
      MsTextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_notes_desc;
      MsTextView textNotesDesc = ViewBindings.findChildViewById(rootView, id);
      if (textNotesDesc == null) {
        break missingId;
      }

      id = R.id.text_notes_title;
      MsTextView textNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNotesTitle == null) {
        break missingId;
      }

      id = R.id.text_switch_channel;
      MsTextView textSwitchChannel = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchChannel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor order: the root, then the five stored views in the order
      // they were looked up.
      return new NotesPanelBinding((LinearLayout) rootView, textContactMelati, textHeadline,
          textNotesDesc, textSwitchChannel, toolbar);
    }
    // Example: with appbar present but ic_switch_channel absent, the break leaves id at
    // R.id.ic_switch_channel and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
