/*
 * Turns a click on the discussion button into the adapter's onClickDiscussionButton call for the
 * review captured at construction.
 */
package id.belvotra.product_review.presentation.reviews

import android.view.View
import id.belvotra.product_review.domain.models.ProductReviewModel

internal class DiscussionClickHandler(
    private val holder: ProductReviewListAdapter,
    private val review: ProductReviewModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onClickDiscussionButton(review)
    }
}
