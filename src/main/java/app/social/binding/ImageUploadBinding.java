/*
 * View binding for a ConstraintLayout-rooted image upload tile with a preview, a placeholder,
 * cancel and retry icons, a progress bar and two ConstraintLayout Groups for the loading and retry
 * states. bind() checks eleven child ids in a fixed order and keeps seven of those views plus the
 * root; the others only have to exist. getRoot() returns the root passed to the constructor.
 */
package app.social.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;
import id.belvotra.ui.MsTextView;


public final class ImageUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final ProgressBar progressUpload;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling
   * viewLoading or viewRetry shows or hides those views together rather than one by one.
   */
  @NonNull
  public final Group viewLoading;

  @NonNull
  public final Group viewRetry;

  /**
   * imagePlaceholder, imgCancel, imgPreview and imgRetry are four ImageView parameters in a row,
   * and the two Group parameters follow one another, so a reordering mistake here still compiles
   * but binds the wrong views.
   */
  public ImageUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePlaceholder, @NonNull ImageView imgCancel,
      @NonNull ImageView imgPreview, @NonNull ImageView imgRetry,
      @NonNull ProgressBar progressUpload,
      @NonNull Group viewLoading, @NonNull Group viewRetry) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
    this.imgCancel = imgCancel;
    this.imgPreview = imgPreview;
    this.imgRetry = imgRetry;
    this.progressUpload = progressUpload;
    this.viewLoading = viewLoading;
    this.viewRetry = viewRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageUploadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the missing-view message.
    int id;
    // Each lookup sets id first, and the first null breaks out with that id kept for the message.
    // With several views missing, only the earliest in this order is reported.
    missingId: {
      // bgTransparentBlack, bgTransparentRed, layBackground and txtRetry are presence checks only;
      // removing any of them from the layout makes bind() throw, although no field exposes them.
      id = R.id.bgTransparentBlack;
      View bgTransparentBlack = ViewBindings.findChildViewById(rootView, id);
      if (bgTransparentBlack == null) {
        break missingId;
      }

      id = R.id.bgTransparentRed;
      View bgTransparentRed = ViewBindings.findChildViewById(rootView, id);
      if (bgTransparentRed == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgRetry;
      ImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.layBackground;
      View layBackground = ViewBindings.findChildViewById(rootView, id);
      if (layBackground == null) {
        break missingId;
      }

      id = R.id.progressUpload;
      ProgressBar progressUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressUpload == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      MsTextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      Group viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewRetry;
      Group viewRetry = ViewBindings.findChildViewById(rootView, id);
      if (viewRetry == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImageUploadBinding((ConstraintLayout) rootView, imagePlaceholder, imgCancel,
          imgPreview, imgRetry, progressUpload, viewLoading, viewRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
