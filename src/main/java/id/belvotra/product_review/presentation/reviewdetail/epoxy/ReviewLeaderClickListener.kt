/*
 * Click handler that reads the briteRia of the review it was built with and passes it, with the
 * held context, to the detail model's openBriteRia.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.content.Context
import android.view.View
import id.belvotra.product_review.domain.models.ProductReviewModel

internal class ReviewLeaderClickListener(
    val model: ReviewDetailModel,
    val context: Context,
    private val productReview: ProductReviewModel
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val profile = productReview.briteRia

        model.openBriteRia(context, profile)
    }
}
