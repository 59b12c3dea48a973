/*
 * Turns a click on a review's content view into a call to the adapter's onContentClicked for the
 * one review captured at construction.
 */
package id.belvotra.product_review.presentation.reviews

import android.view.View
import id.belvotra.product_review.domain.models.ProductReviewModel

internal class ContentClickHandler(
    private val holder: ProductReviewListAdapter,
    private val review: ProductReviewModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.onContentClicked(review)
    }
}
