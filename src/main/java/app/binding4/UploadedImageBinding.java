/*
 * Binds an uploaded-image tile. bind casts the root to ConstraintLayout first, then requires a
 * card view, the delete icon and the image, keeping the last two as fields. Any absent ID aborts
 * with a NullPointerException that names it.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;

public final class UploadedImageBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  /**
   * Delete icon of the image.
   */
  public final ImageView deleteImage;

  /**
   * The uploaded image.
   */
  public final ImageView uploadedImage;

  public UploadedImageBinding(ConstraintLayout rootView,
      ImageView deleteImage, ImageView uploadedImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.uploadedImage = uploadedImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UploadedImageBinding bind(View rootView) {
    int id;
    missingId: {
      // Breaks out with the ID of the first required view that is missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.community_rectangle_card;
      // The root cast above runs before any lookup, so a root of the wrong class throws
      // ClassCastException even when children are also missing. community_rectangle_card is then
      // checked for presence only.
      View communityRectangleCard = ViewBindings.findChildViewById(rootView, id);
      if (communityRectangleCard == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.uploaded_image;
      ImageView uploadedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadedImage == null) {
        break missingId;
      }

      return new UploadedImageBinding(rootView1, deleteImage, uploadedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tile lacking only uploaded_image yields a message ending in that ID's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
