/*
 * Adapts an ImageClickListener to a three-argument function, passing the image, list and index
 * straight to onImageClick.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

import id.belvotra.socialproduct.domain.models.ImageModel
import gallery.ImageClickListener

class DiscussionReplyImageClickHandler(
    private val listener: ImageClickListener
) : Function3<ImageModel, List<ImageModel>, Int, Unit> {
    override fun invoke(
        p1: ImageModel,
        p2: List<ImageModel>,
        p3: Int
    ) {
        listener.onImageClick(p1, p2, p3)
    }
}
