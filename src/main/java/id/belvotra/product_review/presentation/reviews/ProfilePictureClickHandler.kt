/*
 * Turns a click on a reviewer's avatar into the adapter's profile-picture callback.
 */
package id.belvotra.product_review.presentation.reviews

import android.view.View
import id.belvotra.product_review.domain.models.ProductReviewModel

internal class ProfilePictureClickHandler(
    private val holder: ProductReviewListAdapter,
    private val review: ProductReviewModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Hands over review.briteRia, not the whole review.
        holder.onClickProfilePictureView(review.briteRia)
    }
}
