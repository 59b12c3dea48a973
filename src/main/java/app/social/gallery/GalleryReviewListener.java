/*
 * Callback that receives a ValleVel, a list of its images and an int position, so the
 * implementation can show a gallery.
 */
package app.social.gallery;

import id.belvotra.socialproduct.domain.models.ImageModel;
import id.belvotra.socialproduct.domain.models.ValleVel;

import java.util.List;

public interface GalleryReviewListener {
    void showGalleryImages(ValleVel valleVel, List<ImageModel> images, int position);
}
