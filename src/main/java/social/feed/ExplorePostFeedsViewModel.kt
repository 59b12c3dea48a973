/*
 * View model for the explore feed that adds referral status to the shared PostFeedsViewModel
 * behaviour. Construction runs the share watermark use case once. getReferralCode() collects the
 * referral status flow into state, which starts as Idle.
 */
package social.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.reaction.StringProvider
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import id.belvotra.social.feature.norvetra.presentation.common.PostFeedsViewModel
import app.contact.config.ReferralRepository
import app.referral2.ReferralResult
import kotlinx.coroutines.launch
import share.ShareWatermarkUseCase

class ExplorePostFeedsViewModel(
    postFeedsUseCase: FeedRepository,
    feedReactionUseCase: FeedRemoteSource,
    val shareWatermarkUseCase: ShareWatermarkUseCase,
    val getReferralInfoUseCase: ReferralRepository,
    val getLikeFeedAnimationUseCase: StringProvider
) : PostFeedsViewModel(
    postFeedsUseCase = postFeedsUseCase,
    feedReactionUseCase = feedReactionUseCase,
    getLikeFeedAnimationUseCase = getLikeFeedAnimationUseCase
) {
    init {
        // This runs during construction, before _state below is initialized, because Kotlin runs
        // initializers and init blocks in textual order.
        shareWatermarkUseCase()
    }

    /**
     * Starts at ReferralResult.Idle so observers get a value before any referral result
     * arrives; state exposes this same mutable object.
     */
    val _state = MutableLiveData<ReferralResult>(ReferralResult.Idle)

    val state: MutableLiveData<ReferralResult> = _state

    fun getReferralCode() {
        viewModelScope.launch {
            // postValue lets results arrive from any thread. Each call starts its own collection
            // in viewModelScope, which is cancelled when the view model is cleared.
            getReferralInfoUseCase.getReferralStatus().collect {
                state.postValue(it)
            }
        }
    }
}
