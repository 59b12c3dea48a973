/*
 * Attaches the default observer to result, then forwards the review text, request data and update
 * flag to the create-review use case and publishes its outcome through result.
 */
package id.belvotra.product_review.presentation.createreview

import app.review.ProductReviewRequest
import livedata.observeWithDefaultObserver

suspend fun CreateProductReviewViewModel.createReviewsBody(reviewText:String,
                                                           reviewData: ProductReviewRequest,
                                                           isUpdate:Boolean){
    result.observeWithDefaultObserver()
    result.value = createProductReviewUseCase.createReview(reviewText, reviewData, isUpdate)
}
