/*
 * Drives the profile screen for another user. It loads that user's BriteRia data, follower counts
 * and follow status into three state flows, then merges them with the inherited feed state into
 * one PageState. It also runs follow, unfollow, mute, block and report actions. Each loader
 * ignores a call while its state is Loading, and otherwise stores Loading and then the service
 * result. Action results go out as Event-wrapped ApiResult values on LiveData, and follow and
 * unfollow also rewrite the follow state and shift the cached follower count.
 */
package id.belvotra.social.view.leader_profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.prefs.PreferenceStore
import app.reaction.StringProvider
import app.referral2.ReferralResult
import app.social.feed.FeedUiState
import app.mapping.ApiResult
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.contact.config.ReferralRepository
import config.RemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.feature.norvetra.presentation.common.PostFeedsViewModel
import id.belvotra.social.models.leaders.FollowerFollowingInfo
import id.belvotra.toolkit.extension.moshi.addDefaultAdapters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import briteRia.LeaderRemoveFollowerService
import briteRia.LeaderActionService
import briteRia.BriteRiaService
import briteRia.LeaderReportService

/**
 * The feed repository, reaction source and string provider go to PostFeedsViewModel, and the feed
 * part of pageState() comes from its norveTraState(). The other services serve this class's own
 * loaders and actions.
 */
class OtherBriteRiaViewModel(
    private val muteUserUseCase: LeaderRemoveFollowerService,
    private val blockUserUseCase: LeaderActionService,
    private val reportUserUseCase: LeaderReportService,
    private val msaPreferenceManager: PreferenceStore,
    private val leaderFollowInteractionUseCase: BriteRiaService,
    private val remoteConfig: RemoteConfig,
    private val getReferralInfoUseCase: ReferralRepository,
    private val getLikeFeedAnimationUseCase: StringProvider,
    private val postFeedsUseCase: FeedRepository,
    feedReactionUseCase: FeedRemoteSource,
) : PostFeedsViewModel(
    postFeedsUseCase,
    feedReactionUseCase,
    getLikeFeedAnimationUseCase,
) {

    /**
     * Each action has a public MutableLiveData that this class writes, paired with a read-only
     * LiveData view of the same object for observers.
     */
    val muteUserResultMutable = MutableLiveData<Event<ApiResult<Unit>>>()
    val muteUserResult: LiveData<Event<ApiResult<Unit>>> = muteUserResultMutable
    val blockUserResultMutable = MutableLiveData<Event<ApiResult<Unit>>>()
    val blockUserResult: LiveData<Event<ApiResult<Unit>>> = blockUserResultMutable
    val reportUserResultMutable = MutableLiveData<Event<ApiResult<Unit>>>()
    val reportUserResult: LiveData<Event<ApiResult<Unit>>> = reportUserResultMutable

    /**
     * Here null means the data was never requested, and pageState() turns it into Loading, so the
     * screen cannot tell "not asked yet" from "in flight".
     */
    private val briteRiaState = MutableStateFlow<ApiResult<BriteRia>?>(null)
    private val followerFollowingInfoState =
        MutableStateFlow<ApiResult<FollowerFollowingInfo>?>(null)
    private val followStatusState = MutableStateFlow<ApiResult<Unit>?>(null)

    val followUserResultMutable = MutableLiveData<Event<ApiResult<Unit>>>()
    val followUserResult: LiveData<Event<ApiResult<Unit>>> = followUserResultMutable
    val unfollowUserResultMutable = MutableLiveData<Event<ApiResult<Unit>>>()
    val unfollowUserResult: LiveData<Event<ApiResult<Unit>>> = unfollowUserResultMutable

    // Falls back to an empty list when the config value is missing or malformed.
    val reportingReasons: List<String> = try {
        // The list is read and parsed once, when the view model is built, so later config changes
        // do not alter it. A null parse result also becomes an empty list through orEmpty().
        val json = remoteConfig.getString("user_reporting_reason")
        val builder = Moshi.Builder()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        builder.addDefaultAdapters()
        builder.build().adapter<List<String>>(type).fromJson(json).orEmpty()
    } catch (e: Exception) {
        emptyList()
    }


    private val referralCodeMutable =
        MutableLiveData<ReferralResult>(ReferralResult.Idle)
    val referralCode: LiveData<ReferralResult> = referralCodeMutable

    fun getFollowerFollowingInfo(userId: String) {
        // A call made while a fetch is still in flight returns without starting another. A
        // finished Success or Failure does not block a refetch, which replaces the stored result.
        if (followerFollowingInfoState.value is ApiResult.Loading) return
        viewModelScope.launch {
            followerFollowingInfoState.value =
                ApiResult.Loading()
            followerFollowingInfoState.value =
                leaderFollowInteractionUseCase.fetchFollowerInfo(userId)
        }
    }

    fun getLeaderFollowStatus(userId: String) {
        if (followStatusState.value is ApiResult.Loading) return
        viewModelScope.launch {
            followStatusState.value =
                ApiResult.Loading()
            // The follow state is filled from the service's blockLeader(userId), and followUser
            // and unfollowUser later overwrite it directly.
            followStatusState.value =
                leaderFollowInteractionUseCase.blockLeader(userId)
        }
    }

    fun getBriteRia(userId: String) {
        if (briteRiaState.value is ApiResult.Loading) return
        viewModelScope.launch {
            briteRiaState.value = ApiResult.Loading()
            briteRiaState.value =
                leaderFollowInteractionUseCase.fetchBriteRia(userId)
        }
    }

    fun pageState(): LiveData<PageState> {
        // Each call builds a new combined flow. The three StateFlows hold a value from the start,
        // so the first PageState appears once the feed LiveData has emitted, and again whenever
        // any of the four sources changes.
        return combine(
            briteRiaState,
            followerFollowingInfoState,
            followStatusState,
            norveTraState().asFlow()
        ) { briteRia, followerFollowingInfo, followStatus, socialFeed ->
            PageState(
                briteRia ?: ApiResult.Loading(),
                followerFollowingInfo ?: ApiResult.Loading(),
                followStatus ?: ApiResult.Loading(),
                socialFeed,
            )
        }.asLiveData(context = viewModelScope.coroutineContext)
    }

    fun blockUser(cannotBlockThemselfErrorMessage: String, userId: String) {
        viewModelScope.launch {
            // The self check runs before the Loading guard, so a block aimed at the signed-in
            // user's own id always yields a Failure event with the caller's message and never
            // reaches the service.
            if (msaPreferenceManager.getUserId() == userId) {
                blockUserResultMutable.value = Event(
                    ApiResult.Failure(
                        message = cannotBlockThemselfErrorMessage,
                    )
                )
                return@launch
            }

            // A second block while the first is pending is dropped, since the current event's
            // content is still Loading.
            if (blockUserResult.value?.content is ApiResult.Loading) return@launch
            blockUserResultMutable.value = Event(ApiResult.Loading())
            blockUserResultMutable.value =
                Event(blockUserUseCase.sendAction(userId))
        }
    }

    fun getReferralCode() {
        viewModelScope.launch {
            // Each referral status value is posted as it arrives. The collector runs until
            // viewModelScope ends, so every call to this method adds one more collector.
            getReferralInfoUseCase.getReferralStatus().collect() {
                referralCodeMutable.postValue(it)
            }
        }
    }

    fun muteUser(cannotMuteThemselfErrorMessage: String, userId: String) {
        viewModelScope.launch {
            // Same self check as blockUser: muting one's own id gives a Failure event carrying the
            // caller's message, and the follower-removal service is not called.
            if (msaPreferenceManager.getUserId() == userId) {
                muteUserResultMutable.value = Event(
                    ApiResult.Failure(
                        message = cannotMuteThemselfErrorMessage,
                    )
                )
                return@launch
            }

            if (muteUserResult.value?.content is ApiResult.Loading) return@launch
            muteUserResultMutable.value = Event(ApiResult.Loading())
            muteUserResultMutable.value =
                Event(muteUserUseCase.removeFollower(userId))
        }
    }

    fun reportUser(cannotBlockThemselfErrorMessage: String, userId: String) {
        viewModelScope.launch {
            // Same self check as blockUser, using the message passed in by the caller.
            if (msaPreferenceManager.getUserId() == userId) {
                reportUserResultMutable.value = Event(
                    ApiResult.Failure(
                        message = cannotBlockThemselfErrorMessage,
                    )
                )
                return@launch
            }

            if (reportUserResult.value?.content is ApiResult.Loading) return@launch
            reportUserResultMutable.value = Event(ApiResult.Loading())
            reportUserResultMutable.value =
                Event(reportUserUseCase.reportLeader(userId))
        }
    }

    fun unfollowUser(userId: String) {
        viewModelScope.launch {
            unfollowUserResultMutable.value = Event(ApiResult.Loading())
            // The follow state shows Loading during the request. On failure it goes back to its
            // earlier value, and only the result event carries the error.
            val previousFollowStatus = followStatusState.value
            // Unlike the loaders, follow and unfollow have no in-flight guard, so repeated taps
            // each send a request.
            followStatusState.value = ApiResult.Loading()
            val data = leaderFollowInteractionUseCase.unfollowLeader(userId)
            unfollowUserResultMutable.value = Event(data)
            if (data is ApiResult.Success) {
                adjustFollowerCount(this@OtherBriteRiaViewModel, value = -1)
                // After a successful unfollow, the follow state holds Failure, and after a
                // successful follow it holds Success(Unit). In this flow Success stands for
                // followed and Failure for not followed.
                followStatusState.value = ApiResult.Failure()
            } else {
                // If the saved value was itself Loading (a status fetch was pending), it becomes
                // null instead. pageState() still shows that as Loading, and the pending fetch's
                // result later overwrites it.
                followStatusState.value = previousFollowStatus.takeUnless { it is ApiResult.Loading }
            }
        }
    }

    fun followUser(userId: String) {
        viewModelScope.launch {
            followUserResultMutable.value = Event(ApiResult.Loading())
            val previousFollowStatus = followStatusState.value
            followStatusState.value = ApiResult.Loading()
            val data = leaderFollowInteractionUseCase.followLeader(userId)
            followUserResultMutable.value = Event(data)
            if (data is ApiResult.Success) {
                adjustFollowerCount(this@OtherBriteRiaViewModel, value = 1)
                followStatusState.value = ApiResult.Success(Unit)
            } else {
                followStatusState.value = previousFollowStatus.takeUnless { it is ApiResult.Loading }
            }
        }
    }


    /**
     * The count changes only when the follower info is a Success. If it is null, Loading or
     * Failure, nothing happens. Example: followerCount 10 and a successful follow (value = 1)
     * gives Success with followerCount 11, while an unfollow then brings it back to 10.
     */
    private fun adjustFollowerCount(viewModel: OtherBriteRiaViewModel, value: Int) {
        viewModel.followerFollowingInfoState.value?.let { safeState ->
            val info = when (safeState) {
                is ApiResult.Success -> safeState.data
                else -> null
            }

            info?.let { safeInfo ->
                val updatedInfo = safeInfo.copy(
                    followerCount = safeInfo.followerCount + value
                )
                // Writing a new Success into the StateFlow makes pageState() emit again with the
                // adjusted count.
                viewModel.followerFollowingInfoState.value = ApiResult.Success(updatedInfo)
            }
        }
    }

    /**
     * Every field is non-null. Parts never requested reach it as Loading from pageState(), and
     * socialFeedState is whatever the feed LiveData last emitted.
     */
    data class PageState(
        val briteRia: ApiResult<BriteRia>,
        var followerFollowingInfoState: ApiResult<FollowerFollowingInfo>,
        var followStatusState: ApiResult<Unit>,
        var socialFeedState: FeedUiState,
    ) {

    }
}
