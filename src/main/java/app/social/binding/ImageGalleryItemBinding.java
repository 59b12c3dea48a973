/*
 * View binding for a ConstraintLayout-rooted gallery image item with an error background, a
 * placeholder image and the gallery image. inflate() builds the item layout and optionally adds it
 * to a parent, then bind() resolves the three children and passes them with the cast root to the
 * constructor. A missing child makes bind() throw NullPointerException naming the first missing
 * id.
 */
package app.social.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social2.R;


public final class ImageGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View errorBackground;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ImageView galleryImage;

  /**
   * Unlike in the field order, the root is the last parameter here. bgError, imagePlaceholder and
   * imgGallery map to errorBackground, placeholder and galleryImage, and the two ImageView
   * parameters can be swapped without a compile error.
   */
  public ImageGalleryItemBinding(@NonNull View bgError, @NonNull ImageView imagePlaceholder,
      @NonNull ImageView imgGallery, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.errorBackground = bgError;
    this.placeholder = imagePlaceholder;
    this.galleryImage = imgGallery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but with attach false; the view is added below only
    // when requested. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.social2_item_image_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the missing-view message.
    int id;
    missingId: {
      id = R.id.bgError;
      View bgError = ViewBindings.findChildViewById(rootView, id);
      if (bgError == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      return new ImageGalleryItemBinding(bgError, imagePlaceholder, imgGallery,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
