/*
 * Extension functions that give ShareAchievementViewModel referral-code collection and feed
 * sharing, each launched in its viewModelScope so the work is cancelled together with the view
 * model.
 */
package id.belvotra.xachievement.presentation.share

import app.achievement.ShareAchievementViewModel
import app.achievement3.AchievementShareRequest
import app.mapping.ApiResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
fun ShareAchievementViewModel.getReferralCode() {
    viewModelScope.launch {
        getReferralInfoUseCase.referralStatus.collect(ReferralCodeCollector(this@getReferralCode))
    }
}

fun ShareAchievementViewModel.shareToFeed(achievementId: String, caption: String, urls: List<String>) {
    viewModelScope.launch {
        val request = AchievementShareRequest(caption, urls)
        // Loading is published before the suspend call so observers can show progress, and the
        // share response then replaces it in the same holder.
        mutableReferralInfo.value = ApiResult.Loading()
        val response = shareAchievementToFeedUseCase.shareAchievement(achievementId, request)
        mutableReferralInfo.value = response
    }
}
