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

/**
 * Binding for the KTP verification section: status text and chip, chevron, reload button, progress
 * indicator and sectionClick view. The root stays a plain View and is never cast.
 */
public final class KtpVerificationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MsButton reloadButton;

  @NonNull
  public final Chip verifStatusChip;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MsTextView verifStatus;

  @NonNull
  public final View sectionClick;

  public KtpVerificationBinding(@NonNull View rootView, @NonNull MsButton reloadButton,
      @NonNull Chip verifStatusChip, @NonNull AppCompatImageView chevronIcon,
      @NonNull ConstraintLayout mainContent, @NonNull CircularProgressIndicator progressBar,
      @NonNull MsTextView verifStatus, @NonNull View sectionClick) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.verifStatusChip = verifStatusChip;
    this.chevronIcon = chevronIcon;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.verifStatus = verifStatus;
    this.sectionClick = sectionClick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in id order and stop at the first missing view. That view's resource name goes
   * into the thrown NullPointerException.
   */
  @NonNull
  public static KtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier, both guidelines and the label text view must exist, but no field keeps them.
      id = R.id.barrierKTPVerifLabel;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonReload;
      MsButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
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
      AppCompatImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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
      View sectionClick = ViewBindings.findChildViewById(rootView, id);
      if (sectionClick == null) {
        break missingId;
      }

      // Only the views held in fields are passed on. The views that are merely required are
      // dropped after their checks.
      return new KtpVerificationBinding(rootView, reloadButton, verifStatusChip, chevronIcon,
          mainContent, progressBar, verifStatus, sectionClick);
    }
    // getResourceName returns the package:type/entry form, so the message shows exactly which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
