/*
 * Builds the product, group and sequence key the same way the insert counterpart does, verifies it
 * against that toggle type, and publishes the answer to isLoading.
 */
package id.belvotra.product_review.presentation.createreview

suspend fun CreateProductReviewViewModel.isThisGroupSequenceForProductAlreadyReviewedBody(productId: String, groupId: String, sequenceId: String){
    val key = "product_review-${productId}-$groupId-$sequenceId"
    isLoading.value = keyToggleUseCase.verifyCredentials(key, "type_toggle_product_review")
}
