/*
 * Click listener that passes the review's briteRia value, with the given context, to the owner
 * model's openBriteRia; it keeps all three references for as long as the listener lives.
 */
package productReview

import android.content.Context
import android.view.View

import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.product_review.presentation.reviewdetail.epoxy.ReviewDetailModel as ProductReviewDetailModel

class ReviewAuthorClickListener(
    private val owner: ProductReviewDetailModel,
    private val context: Context,
    private val review: ProductReviewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.openBriteRia(context, review.briteRia)
    }
}
