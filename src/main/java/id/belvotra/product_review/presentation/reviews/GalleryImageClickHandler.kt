/*
 * Forwards a gallery tap, meaning the owner model, its image list and an index, unchanged to the
 * wrapped GalleryReviewListener.
 */
package id.belvotra.product_review.presentation.reviews

import app.social.gallery.GalleryReviewListener
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.ValleVel

class GalleryImageClickHandler(private val listener: GalleryReviewListener) : Function3<ValleVel, List<ImageModel>, Int, Unit> {
    override operator fun invoke(p1: ValleVel, p2: List<ImageModel>, p3: Int) {
        // Arguments keep their order, so p3 reaches showGalleryImages as its third parameter.
        listener.showGalleryImages(p1, p2, p3)
    }
}
