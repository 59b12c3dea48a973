package id.belvotra.xachievement.presentation.share

import app.achievement.AchievementEditCaptionShareViewModel
import app.achievement3.AchievementShareRequest
import app.mapping.ApiResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
fun AchievementEditCaptionShareViewModel.getReferralCode() {
    viewModelScope.launch {
        // Collection lasts until the flow completes or the view model scope is cancelled.
        getReferralInfoUseCase.status().collect(ReferralCodeCollector(this@getReferralCode))
    }
}

fun AchievementEditCaptionShareViewModel.shareToFeed(achievementId: String, caption: String, urls: List<String>) {
    viewModelScope.launch {
        val request = AchievementShareRequest(caption, urls)
        // Loading is published before the request so observers see the pending share.
        mutableReferralInfo.value = ApiResult.Loading()
        val response = shareAchievementToFeedUseCase.shareAchievement(achievementId, request)
        mutableReferralInfo.value = response
        // Only a success updates referralInfo; a failure leaves the previous value in place.
        if (response is ApiResult.Success) {
            referralInfo = response.data
        }
    }
}
