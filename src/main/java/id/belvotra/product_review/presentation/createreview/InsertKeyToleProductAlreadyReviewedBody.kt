/*
 * Stores a toggle for the product, group and sequence under one key, built the same way the
 * already-reviewed check builds its key.
 */
package id.belvotra.product_review.presentation.createreview

suspend fun CreateProductReviewViewModel.insertKeyToleProductProductAlreadyReviewedBody(productId: String, groupId: String, sequenceKey: String){
    val key = "product_review-${productId}-$groupId-$sequenceKey"
    keyToggleUseCase.updateCredentials(key, "type_toggle_product_review")
}
