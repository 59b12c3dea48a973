/*
 * Callback given an image, a list of images and an int index.
 */
package gallery;

import id.belvotra.socialproduct.domain.models.ImageModel;

import java.util.List;

public interface ImageClickListener {
  void onImageClick(ImageModel image,
      List<ImageModel> images,
      int index);
}
