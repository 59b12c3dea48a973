/*
 * Does-nothing placeholder for the delete-menu callback, used where no real handler is set.
 */
package id.belvotra.product_review.presentation.reviews

import id.belvotra.product_review.domain.models.ProductReviewModel

object NoOpMenuDeleteClick : Function1<ProductReviewModel, Unit> {
    override operator fun invoke(p1: ProductReviewModel) {
        // no-op
    }
}
