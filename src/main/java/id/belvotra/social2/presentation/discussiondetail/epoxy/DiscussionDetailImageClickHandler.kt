/*
 * Forwards an image tap, with its image, list and index, unchanged to the detail model's image
 * click listener.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

import id.belvotra.socialproduct.domain.models.ImageModel

class DiscussionDetailImageClickHandler(private val detailModel: DiscussionDetailModel) : Function3<ImageModel, List<ImageModel>, Int, Unit>
{
    override fun invoke(
        p1: ImageModel,
        p2: List<ImageModel>,
        p3: Int
    ) {
        detailModel.onDiscussionImageClickListener.onImageClick(p1, p2, p3)
    }
}
