/*
 * Invokes the post hint text use case once, suspending until it completes.
 */
package id.belvotra.product_review.presentation.createreview

suspend fun CreateProductReviewViewModel.getPdpPostHintTextBody(){
    getPdpPostHintTextUseCase.invoke()
}
