/*
 * Binds an inflated ConstraintLayout to a background view and two image views, all three found by
 * id and kept as fields.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagePlaceholderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A plain View with no cast in bind, so any view class under bgError passes.
   */
  public final View bgError;

  public final ImageView imagePlaceholder;

  public final ImageView imgGallery;

  /**
   * rootView comes last in this constructor, unlike the field order, so callers must pass the root
   * as the fourth argument.
   */
  public ImagePlaceholderBinding(View bgError, ImageView imagePlaceholder,
      ImageView imgGallery, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.bgError = bgError;
    this.imagePlaceholder = imagePlaceholder;
    this.imgGallery = imgGallery;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ImagePlaceholderBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.bgError;
      View bgError = ViewBindings.findChildViewById(view, id);
      if (bgError == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgGallery == null) {
        break missingId;
      }

      // Passes the root last to match the constructor; the cast to ConstraintLayout happens only
      // after all three children are found.
      return new ImagePlaceholderBinding(bgError, imagePlaceholder, imgGallery,
          (ConstraintLayout) view);
    }
    // With imagePlaceholder missing, bgError has already passed and id holds
    // R.id.imagePlaceholder, which the message names.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
