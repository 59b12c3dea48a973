/*
 * Holds typed references into a KTP verification section layout: a reload button, a status chip
 * and text, a chevron icon, a main content container, a loading indicator and a clickable overlay
 * view. bind finds eleven children by ID in a fixed order, including a barrier, two guidelines and
 * a label that are required but not stored. It returns the holder or throws naming the first ID
 * not found. The root is kept as a plain View, so no cast is made and any view type can serve as
 * root.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import id.belvotra.profile.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class KtpVerificationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MsButton buttonReload;

  /**
   * Bound from R.id.chipVerifKTPStatus; the field name differs from the ID, so search by the ID
   * when changing the layout.
   */
  @NonNull
  public final Chip verifStatusChip;

  @NonNull
  public final AppCompatImageView imageViewChevronRightVerifKTP;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final CircularProgressIndicator progressBarLoading;

  /**
   * Bound from R.id.textViewKTPVerifStatus, not from textViewKTPVerifLabel, which is checked for
   * presence only.
   */
  @NonNull
  public final MsTextView verifStatus;

  @NonNull
  public final View viewVerifKTPSectionClick;

  public KtpVerificationBinding(@NonNull View rootView, @NonNull MsButton buttonReload,
      @NonNull Chip verifStatusChip, @NonNull AppCompatImageView imageViewChevronRightVerifKTP,
      @NonNull ConstraintLayout mainContent, @NonNull CircularProgressIndicator progressBarLoading,
      @NonNull MsTextView verifStatus, @NonNull View viewVerifKTPSectionClick) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.verifStatusChip = verifStatusChip;
    this.imageViewChevronRightVerifKTP = imageViewChevronRightVerifKTP;
    this.mainContent = mainContent;
    this.progressBarLoading = progressBarLoading;
    this.verifStatus = verifStatus;
    this.viewVerifKTPSectionClick = viewVerifKTPSectionClick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so on break id names the failing view; e.g. with both guidelines
    // absent the message cites endGuideline, because it is looked up before startGuideline.
    missingId: {
      id = R.id.barrierKTPVerifLabel;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonReload;
      MsButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.chipVerifKTPStatus;
      Chip verifStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (verifStatusChip == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageViewChevronRightVerifKTP;
      AppCompatImageView imageViewChevronRightVerifKTP = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevronRightVerifKTP == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      CircularProgressIndicator progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textViewKTPVerifLabel;
      MsTextView textViewKTPVerifLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewKTPVerifLabel == null) {
        break missingId;
      }

      id = R.id.textViewKTPVerifStatus;
      MsTextView verifStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifStatus == null) {
        break missingId;
      }

      id = R.id.viewVerifKTPSectionClick;
      View viewVerifKTPSectionClick = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifKTPSectionClick == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the barrier, guidelines and label
      // found above are not passed, so their presence is only a precondition of bind.
      return new KtpVerificationBinding(rootView, buttonReload, verifStatusChip, imageViewChevronRightVerifKTP,
          mainContent, progressBarLoading, verifStatus, viewVerifKTPSectionClick);
    }
    // Reached only via break; the resource name of the last assigned id goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
