/*
 * Extends the shared post feed view model for the reported posts screen with an admin action that
 * unreports a post and a loader for referral status. Unreport results go out as one-shot events,
 * while referral status updates are collected by a ReferralCodeCollector that holds this view
 * model. State starts at Idle, and the share watermark use case is invoked once when the view
 * model is created.
 */
package app.norvetra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.contact.config.ReferralRepository
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.mapping.ApiResult
import app.reaction.StringProvider
import app.referral2.ReferralResult
import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReferralCodeCollector
import id.belvotra.social_api.domain.model.FeedModel
import kotlinx.coroutines.launch
import id.belvotra.social.feature.norvetra.presentation.common.PostFeedsViewModel
import share.ShareWatermarkUseCase

class ReportedPostsViewModel(
    private val reportedPostFeedsUseCase: FeedRepository,
    private val feedReactionUseCase: FeedRemoteSource,
    private val shareWatermarkUseCase: ShareWatermarkUseCase,
    private val getReferralInfoUseCase: ReferralRepository,
    private val getLikeFeedAnimationUseCase: StringProvider
) : PostFeedsViewModel(reportedPostFeedsUseCase, feedReactionUseCase, getLikeFeedAnimationUseCase) {

    init {
        shareWatermarkUseCase()
    }

    private val mutableState = MutableLiveData<ReferralResult>(ReferralResult.Idle)
    val state: MutableLiveData<ReferralResult> = mutableState

    private val mutableEvents = MutableLiveData<Event<ApiResult<Unit>>>()
    val events: LiveData<Event<ApiResult<Unit>>> = mutableEvents

    fun adminUnreportPost(feed: FeedModel) {
        viewModelScope.launch {
            val result = feedReactionUseCase.saveFeed(feed)
            // Every result, success or failure, is published before any follow update.
            mutableEvents.value = Event(result)

            // Only a successful save sets the post's follow flag to true in the feed repository.
            if (result is ApiResult.Success) {
                reportedPostFeedsUseCase.updateFollow(feed.postId, true)
            }
        }
    }

    fun getReferralCode() {
        viewModelScope.launch {
            getReferralInfoUseCase.getReferralStatus().collect(ReferralCodeCollector(this@ReportedPostsViewModel))
        }
    }
}
