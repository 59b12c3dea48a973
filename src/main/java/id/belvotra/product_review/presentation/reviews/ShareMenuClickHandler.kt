/*
 * Binds one review to the adapter's share-menu callback as an argument-free action that the
 * options menu can fire.
 */
package id.belvotra.product_review.presentation.reviews

import id.belvotra.product_review.domain.models.ProductReviewModel

internal class ShareMenuClickHandler(
    private val holder: ProductReviewListAdapter,
    private val review: ProductReviewModel
) : Function0<Unit> {
    override fun invoke() {
        holder.onClickMenuShare(review)
    }
}
