/*
 * Holds the LiveData state for sharing an achievement: a referral-info result and a share state
 * that begins as ReferralResult.Idle. The two repositories are kept as internal fields for callers
 * in the same module.
 */
package app.achievement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contact.config.ReferralRepository
import achievement3.AchievementShareRepository
import app.mapping.ApiResult
import app.referral2.ReferralResult

class ShareAchievementViewModel(
    internal val shareAchievementToFeedUseCase: AchievementShareRepository,
    internal val getReferralInfoUseCase: ReferralRepository
) : ViewModel() {
    internal val mutableReferralInfo = MutableLiveData<ApiResult<String>>()
    /**
     * Exposes the same MutableLiveData object, so outside callers can post values as well as
     * observe them.
     */
    val referralInfo: MutableLiveData<ApiResult<String>> = mutableReferralInfo

    private val mutableShareState = MutableLiveData<ReferralResult>()
    val shareState: MutableLiveData<ReferralResult> = mutableShareState

    /**
     * shareState and mutableShareState are one object, so this sets the private field too.
     * LiveData value assignment must run on the main thread.
     */
    init {
        shareState.value = ReferralResult.Idle
    }
}
