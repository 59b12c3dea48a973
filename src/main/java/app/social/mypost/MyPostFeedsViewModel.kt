/*
 * View model for the user's own post feed: feed loading and reactions come from the base class,
 * while this adds referral status, pushed into LiveData that starts as Idle.
 */
package app.social.mypost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contact.config.ReferralRepository
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.reaction.StringProvider
import app.referral2.ReferralResult
import id.belvotra.social.feature.norvetra.presentation.common.PostFeedsViewModel
import kotlinx.coroutines.launch
import share.ShareWatermarkUseCase

class MyPostFeedsViewModel(
    myPostFeedsUseCase: FeedRepository,
    feedReactionUseCase: FeedRemoteSource,
    private val shareWatermarkUseCase: ShareWatermarkUseCase,
    private val getReferralInfoUseCase: ReferralRepository,
    private val getLikeFeedAnimationUseCase: StringProvider
) : PostFeedsViewModel(
    myPostFeedsUseCase,
    feedReactionUseCase,
    getLikeFeedAnimationUseCase
) {
    /**
     * Runs at construction, before the properties declared below are set.
     */
    init {
        shareWatermarkUseCase()
    }

    private val mutableState = MutableLiveData<ReferralResult>(ReferralResult.Idle)
    val referralResult = mutableState

    fun getReferralCode() {
        // Each call starts a new collection in viewModelScope, which stops when the view model is
        // cleared; postValue accepts values from any thread.
        viewModelScope.launch {
            getReferralInfoUseCase.getReferralStatus().collect {
                mutableState.postValue(it)
            }
        }
    }
}
