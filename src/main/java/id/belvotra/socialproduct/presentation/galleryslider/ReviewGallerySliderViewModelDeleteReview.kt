/*
 * Deletes a review through deleteReviewUseCase and emits Loading and then the result on
 * deleteEvents. The call is skipped while deleteEventsFlow's last replayed value is still Loading.
 */
package id.belvotra.socialproduct.presentation.galleryslider

import app.mapping.ApiResult
import app.review2.ReviewViewModel as ReviewGallerySliderViewModel

internal suspend fun ReviewGallerySliderViewModel.deleteReview(
    reviewId: String,
    reviewSku: String,
) {
    if (deleteEventsFlow.replayCache.lastOrNull() is ApiResult.Loading) return

    deleteEvents.emit(ApiResult.Loading())

    val response = deleteReviewUseCase(
        reviewId, reviewSku
    )

    deleteEvents.emit(response)
}
