/*
 * Reports a post through reportPostUseCase and emits Loading and then the response on
 * reportEvents. The call returns early while reportEventsFlow's last replayed value is Loading.
 */
package id.belvotra.socialproduct.presentation.galleryslider

import app.mapping.ApiResult
import app.review2.ReviewViewModel as ReviewGallerySliderViewModel

internal suspend fun ReviewGallerySliderViewModel.reportPost(
    profileId: String,
    productReviewId: String,
) {
    if (reportEventsFlow.replayCache.lastOrNull() is ApiResult.Loading) return

    reportEvents.emit(ApiResult.Loading())
    val response = reportPostUseCase.updateStatus(profileId, productReviewId)

    reportEvents.emit(response)
}
