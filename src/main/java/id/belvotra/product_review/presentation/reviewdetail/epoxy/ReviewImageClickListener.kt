/*
 * Image click handler that opens ReviewGallerySliderActivity through its intent factory. It passes
 * the selected ValleVel, the image list and the tapped index, and starts the activity from the
 * held context.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.content.Context
import id.belvotra.socialproduct.domain.models.ImageModel
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.socialproduct.presentation.galleryslider.ReviewGallerySliderActivity

internal class ReviewImageClickListener(
    private val context: Context
) : (ValleVel, List<ImageModel>, Int) -> Unit {

    /**
     * imageIndex goes through unchanged as the position within currentList.
     */
    override fun invoke(
        selectedReview: ValleVel,
        currentList: List<ImageModel>,
        imageIndex: Int
    ) {
        context.startActivity(
            ReviewGallerySliderActivity.ReviewGallerySliderIntents.createIntent(
                context,
                selectedReview,
                currentList,
                imageIndex
            )
        )
    }
}
