/*
 * Binds a LinearLayout-rooted screen to typed fields for a back button, two text views and a
 * toolbar. bind checks seven child IDs in a fixed order and keeps four of those views plus the
 * root. The first ID not found is reported by resource name in a NullPointerException. The
 * constructor does no lookup; it only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;


import id.belvotra.loginregister.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBindings;

public final class BackButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MsButton ctaBackButton;

  @NonNull
  public final MsTextView textContactMelati;

  @NonNull
  public final MsTextView textDesc;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public BackButtonBinding(@NonNull LinearLayout rootView, @NonNull MsButton ctaBackButton,
      @NonNull MsTextView textContactMelati, @NonNull MsTextView textDesc,
      @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.ctaBackButton = ctaBackButton;
    this.textContactMelati = textContactMelati;
    this.textDesc = textDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackButtonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still names the
    // view that was not found.
    int id;
    missingId: {
      // appbar, image_illustration and text_headline must exist, but they are only checked and
      // never stored.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The lookup under cta_back_button fills the ctaBackButton field.
      id = R.id.cta_back_button;
      MsButton ctaBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaBackButton == null) {
        break missingId;
      }

      id = R.id.image_illustration;
      AppCompatImageView imageIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageIllustration == null) {
        break missingId;
      }

      id = R.id.text_contact_melati;
      MsTextView textContactMelati = ViewBindings.findChildViewById(rootView, id);
      if (textContactMelati == null) {
        break missingId;
      }

      id = R.id.text_desc;
      MsTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_headline;
      MsTextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes only after all seven lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new BackButtonBinding((LinearLayout) rootView, ctaBackButton, textContactMelati,
          textDesc, toolbar);
    }
    // Example: if appbar is found but cta_back_button is not, id still holds R.id.cta_back_button
    // here. The message then ends with that ID's resource name, of the form
    // package:id/cta_back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
