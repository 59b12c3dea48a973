/*
 * Click handler that gives the review it was built with to the detail model's onReviewClick
 * callback; the clicked view is unused.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.view.View
import id.belvotra.product_review.domain.models.ProductReviewModel

internal class ReviewClickListener(
    private val model: ReviewDetailModel,
    private val productReview: ProductReviewModel
) : (View) -> Unit {

    override fun invoke(p1: View) {
        model.callback.onReviewClick(productReview)
    }
}
