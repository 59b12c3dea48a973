/*
 * Passes a product SKU and mission id on to postMissionTaskEventUseCase.requestToken.
 */
package id.belvotra.socialproduct.presentation.galleryslider

import app.review2.ReviewViewModel as ReviewGallerySliderViewModel
import java.util.UUID

internal suspend fun ReviewGallerySliderViewModel.trackMissionTask(
    sku: String,
    missionId: UUID,
) {
    postMissionTaskEventUseCase.requestToken(sku, 3, missionId)
}
