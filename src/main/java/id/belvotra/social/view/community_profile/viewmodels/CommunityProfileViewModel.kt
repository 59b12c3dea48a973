/*
 * Drives a community profile screen. Each user action launches a coroutine in viewModelScope,
 * calls one injected source and publishes the ApiResult through a private mutable holder that is
 * exposed as read-only LiveData. The header result, the feed visibility chosen by updatePageState,
 * the inherited feed state and the profile-with-status pair live in flows that pageState merges
 * into one PageState stream. Most actions skip a new request while their holder still reads
 * Loading, so repeated taps do not stack calls. Pinning and the referral lookup have no such
 * guard.
 */
package id.belvotra.social.view.community_profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.community2.CommunityJoinStatusFetcher
import app.community2.CommunityJoinStatusRemoteSource
import app.community2.CommunityJoiningSurveyUrlSource
import app.community2.CommunityMemberSettingUpdater
import app.community2.CommunityProfileHeaderFetcher
import app.community2.CommunityShareVariantProvider
import app.community2.CommunityUrlFetcher
import app.clipboard.Event
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.feed.repository.FeedListRepository
import id.belvotra.social.feature.norvetra.presentation.common.PostFeedsViewModel
import id.belvotra.social.models.community.CommunityMemberJoinStatuses
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.community.CommunityProfileHeaderUiModel
import id.belvotra.social.models.community.JoinStatus
import id.belvotra.social.view.community_profile.CommunityShareVariant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.recycler.touch.DiscussionPinEvent
import app.reaction.StringProvider
import app.contact.config.ReferralRepository
import app.referral2.ReferralResult
import app.mapping.ApiResult
import zenteria.ZenteRiaResult
import app.social.feed.FeedUiState
import app.ui.support.InAppMessagingHelper
import community.data.PostSearchSource

/**
 * Hands the feed repository, reaction source and string provider to PostFeedsViewModel. Each of
 * the other sources backs one method below. The referral repository is the only constructor
 * dependency exposed publicly.
 */
class CommunityProfileViewModel(
    private val getClosedCommunityJoiningSurveyUrlUseCase: CommunityJoiningSurveyUrlSource,
    private val getCommunityShareUrlUseCase: CommunityUrlFetcher,
    private val zenteRiaToTimelineUseCase: PostSearchSource,
    private val joinCommunityUseCase: CommunityJoinStatusRemoteSource,
    private val disJoinCommunityUseCase: CommunityJoinStatusFetcher,
    private val pinOrUnpinCommunityPostUseCase: CommunityMemberSettingUpdater,
    private val getCommunityHeaderDataUseCase: CommunityProfileHeaderFetcher,
    val getReferralInfoUseCase: ReferralRepository,
    private val getCommunityShareVariantUseCase: CommunityShareVariantProvider,
    private val postFeedsUseCase: FeedRepository,
    private val feedReactionUseCase: FeedRemoteSource,
    private val getLikeFeedAnimationUseCase: StringProvider
) : PostFeedsViewModel(
    postFeedsUseCase,
    feedReactionUseCase,
    getLikeFeedAnimationUseCase
) {

    /**
     * This class writes it only with the survey source's result. The Loading guard in
     * getClosedCommunityJoiningSurveyUrl reads it.
     */
    private val closedCommunityJoiningSurveyUrlState = MutableLiveData<ApiResult<String>>()
    val closedCommunityJoiningSurveyUrlLiveData: LiveData<ApiResult<String>> get() = closedCommunityJoiningSurveyUrlState

    /**
     * Wrapped in Event, unlike the join and survey holders. The guard in getCommunityShareUrl
     * checks the wrapped content for Loading.
     */
    private val communityShareUrlState = MutableLiveData<Event<ApiResult<String>>>()
    val communityShareUrlLiveData: LiveData<Event<ApiResult<String>>> get() = communityShareUrlState

    private val zenteRiaToTimelineState = MutableLiveData<Event<ApiResult<ZenteRiaResult>>>()
    val zenteRiaToTimelineLiveData: LiveData<Event<ApiResult<ZenteRiaResult>>>
        get() = zenteRiaToTimelineState

    /**
     * Joining and leaving keep separate holders, so each guard blocks only repeats of its own
     * action, not the other one.
     */
    private val joinCommunityState = MutableLiveData<ApiResult<CommunityMemberJoinStatuses>>()
    val joinCommunityLiveData: LiveData<ApiResult<CommunityMemberJoinStatuses>> get() = joinCommunityState

    private val disJoinCommunityState = MutableLiveData<ApiResult<CommunityMemberJoinStatuses>>()
    val disJoinCommunityLiveData: LiveData<ApiResult<CommunityMemberJoinStatuses>> get() = disJoinCommunityState

    /**
     * Starts null and is replaced on every updatePageState call. Because the pair is a data class
     * and a StateFlow drops equal values, assigning the same profile and status again makes
     * pageState emit nothing new.
     */
    val communityProfileWithJoinStatusFlow =
        MutableStateFlow<CommunityProfileWithJoinStatus?>(null)


    /**
     * States of one kind are equal, so MutableStateFlow emits only a change of kind (a new instance
     * of the same kind re-emitted and rebound the header, which reports its join status again).
     */
    abstract class FeedVisibilityState {
        // Compares runtime classes only. Two HiddenState instances are equal, HiddenState and
        // VisibleState are not, and a null argument yields false.
        override fun equals(other: Any?) = other?.javaClass == javaClass
        // Hashes by class so that equal states hash alike, as equals requires.
        override fun hashCode() = javaClass.hashCode()
        class HiddenState : FeedVisibilityState()
        class JoinPromptState : FeedVisibilityState()
        class VisibleState : FeedVisibilityState()
    }

    /**
     * Starts hidden, so the feed stays hidden until updatePageState receives both a profile and a
     * join status.
     */
    val feedVisibilityStateFlow = MutableStateFlow<FeedVisibilityState>(FeedVisibilityState.HiddenState())

    /**
     * One snapshot of everything the screen draws. The header field is never null because
     * pageState substitutes Loading for it.
     */
    data class PageState(
        val communityProfileHeaderUiModel: ApiResult<CommunityProfileHeaderUiModel>,
        val feedVisibilityState: FeedVisibilityState,
        val socialFeedState: FeedUiState,
        val communityProfileWithJoinStatus: CommunityProfileWithJoinStatus?,
        val shareVariant: CommunityShareVariant.Type
    )

    /*
     * Combines the header, feed visibility, feed and join status into one page state;
     * a missing header is shown as loading.
     */
    fun pageState(): LiveData<PageState> =
        combine(
            communityProfileHeaderStateFlow,
            feedVisibilityStateFlow,
            norveTraState().asFlow(),
            communityProfileWithJoinStatusFlow
        ) { communityProfileState, visibilityState, socialState, communityProfileWithJoinStatus ->
            val chosenVariant = shareVariant
            // shareVariant is read on every emission but is computed once at construction, so
            // every PageState carries the same variant. combine waits for a value from all four
            // inputs, and the feed LiveData turned into a flow yields nothing until it has been
            // set, so no page state appears before the feed has a value.
            PageState(
                communityProfileState ?: ApiResult.Loading(),
                visibilityState,
                socialState,
                communityProfileWithJoinStatus,
                shareVariant = chosenVariant
            )
        }.asLiveData(viewModelScope.coroutineContext)


    var communityProfile: CommunityProfile? = null
    var joinStatus: JoinStatus? = null

    /**
     * Equality covers both fields, which is what lets the StateFlow skip repeated identical pairs.
     */
    data class CommunityProfileWithJoinStatus(
        val communityProfile: CommunityProfile?,
        val joinStatus: JoinStatus?
    )

    /**
     * Null before the first header fetch, Loading while a fetch runs, then the fetched result. The
     * Loading value doubles as the guard against parallel fetches.
     */
    private val communityProfileHeaderStateFlow =
        MutableStateFlow<ApiResult<CommunityProfileHeaderUiModel>?>(null)

    /**
     * Receives Pending first and then one outcome event for each pinOrUnpinPost call.
     */
    private val pinOrUnpinPostLiveData = MutableLiveData<Event<DiscussionPinEvent>>()
    val pinOrUnpinPostDataLiveData: LiveData<Event<DiscussionPinEvent>>
        get() = pinOrUnpinPostLiveData

    /**
     * Starts at Idle and then mirrors each status the referral repository emits.
     */
    private val referralCodeState = MutableLiveData<ReferralResult>(ReferralResult.Idle)
    val referralCodeLiveData: LiveData<ReferralResult> get() = referralCodeState

    // A private community the user can still join shows a join prompt instead of the feed.
    fun updatePageState(
        communityProfile: CommunityProfile?,
        communityProfileJoinStatus: JoinStatus?
    ) {

        // Written even when either argument is null, so the page state always carries the latest
        // pair the caller passed.
        communityProfileWithJoinStatusFlow.value =
            CommunityProfileWithJoinStatus(communityProfile, communityProfileJoinStatus)

        // Example: visibility "private" with CanJoin gives JoinPromptState, while "public" with
        // CanJoin falls to the else branch and gives VisibleState. Any profile with a null status
        // gives HiddenState.
        when {
            communityProfile == null -> {
                feedVisibilityStateFlow.value = FeedVisibilityState.HiddenState()
            }

            communityProfileJoinStatus == null -> {
                feedVisibilityStateFlow.value = FeedVisibilityState.HiddenState()
            }

            (communityProfile.visibility == "private" && communityProfileJoinStatus == JoinStatus.CanJoin) -> {
                // The match is an exact, case-sensitive comparison with "private". After the two
                // null checks above, both values are known to be non-null here.
                feedVisibilityStateFlow.value = FeedVisibilityState.JoinPromptState()
            }

            (communityProfile.visibility == "private" && communityProfileJoinStatus == JoinStatus.AlreadyJoined) -> {
                // Produces the same state as the else branch. Only the join prompt case differs
                // from plain visibility.
                feedVisibilityStateFlow.value = FeedVisibilityState.VisibleState()
            }

            else -> {
                feedVisibilityStateFlow.value = FeedVisibilityState.VisibleState()
            }
        }

    }

    var currentCommunityId: String = ""

    /** The community admin's user id, which the feed menu compares with the user's own. */
    var leaderCommunityId: String = ""

    /** Points the feed at this community's posts; must come before the first refresh. */
    fun setFeedParams(params: FeedListRepository.Params) = postFeedsUseCase.addListener(params)

    fun joinCommunity(userId: String, communityId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so this check and the later write to the
            // holder cannot interleave with another call's write.
            if (joinCommunityLiveData.value is ApiResult.Loading) {
                return@launch
            }

            InAppMessagingHelper.observeWithDefaultObserver(joinCommunityState)

            val result = joinCommunityUseCase.fetchJoinStatusRemote(userId, communityId)
            // The result replaces the previous value whatever its kind, so a Failure stays until
            // the next call.
            joinCommunityState.value = result
        }
    }

    fun disJoinCommunity(userId: String, communityId: String) {
        viewModelScope.launch {
            if (disJoinCommunityLiveData.value is ApiResult.Loading) {
                return@launch
            }

            InAppMessagingHelper.observeWithDefaultObserver(disJoinCommunityState)

            // Uses the leave source and its own holder. A pending join does not block a leave.
            val result = disJoinCommunityUseCase.fetchJoinStatus(userId, communityId)
            disJoinCommunityState.value = result
        }
    }


    fun getClosedCommunityJoiningSurveyUrl(communityId: String, communityName: String) {
        viewModelScope.launch {
            // Skips the request only while the current value is Loading. Any other stored value,
            // including a Failure, lets a new request through.
            if (closedCommunityJoiningSurveyUrlLiveData.value is ApiResult.Loading) {
                return@launch
            }

            InAppMessagingHelper.observeWithDefaultObserver(
                closedCommunityJoiningSurveyUrlState
            )

            val result =
                getClosedCommunityJoiningSurveyUrlUseCase.fetchJoiningSurveyUrl(communityId, communityName)
            closedCommunityJoiningSurveyUrlState.value = result
        }
    }


    /**
     * Invokes the provider once while the view model is constructed. The value is not refreshed
     * later.
     */
    val shareVariant =
        getCommunityShareVariantUseCase()

    fun getCommunityShareUrl(communityId: String) {
        viewModelScope.launch {

            if (communityShareUrlLiveData.value?.content is ApiResult.Loading) {
                return@launch
            }

            // Setting Loading before the suspend call is what makes the guard above reject a
            // second tap while the URL is being fetched.
            communityShareUrlState.value = Event(ApiResult.Loading())
            val result = getCommunityShareUrlUseCase.fetchCommunityUrl(communityId)
            communityShareUrlState.value = Event(result)
        }
    }

    fun zenteRiaToTimeline(communityId: String, message: String) {
        val currentState = zenteRiaToTimelineLiveData.value

        // Unlike the other actions, this guard runs on the caller's thread before launching. On
        // the main thread, the immediate dispatcher sets Loading before the method returns.
        if (currentState?.content is ApiResult.Loading) return

        viewModelScope.launch {
            zenteRiaToTimelineState.value = Event(ApiResult.Loading())
            val result = zenteRiaToTimelineUseCase.shareToTimeline(communityId, message)
            zenteRiaToTimelineState.value = Event(result)
        }
    }

    fun getCommunityProfileHeaderData(communityId: String) {
        viewModelScope.launch {
            // Stops a second fetch while one is running. A null or finished result lets a new
            // fetch start.
            if (communityProfileHeaderStateFlow.value is ApiResult.Loading) return@launch
            // pageState shows this Loading value while the fetch runs, the same as it shows the
            // initial null.
            communityProfileHeaderStateFlow.value = ApiResult.Loading()
            val result = getCommunityHeaderDataUseCase.fetchProfileHeader(communityId)
            communityProfileHeaderStateFlow.value = result
        }
    }

    fun pinOrUnpinPost(communityId: String, postId: String, doPinPost: Boolean) {

        viewModelScope.launch {

            // There is no guard, so every call emits its own Pending event even if another pin
            // request is still running.
            pinOrUnpinPostLiveData.value = Event(DiscussionPinEvent.Pending)
            val result =
                pinOrUnpinCommunityPostUseCase.updateMemberSetting(
                    communityId,
                    postId,
                    doPinPost
                )

            // Success maps to Pinned or Unpinned and Failure maps to PinFailed or UnpinFailed,
            // depending on doPinPost. Any other result kind leaves the Pending event as the last
            // value.
            when {
                result is ApiResult.Loading -> {
                    pinOrUnpinPostLiveData.value = Event(DiscussionPinEvent.Pending)
                }

                (result is ApiResult.Success) -> {
                    pinOrUnpinPostLiveData.value =
                        if (doPinPost) Event(DiscussionPinEvent.Pinned) else Event(
                            DiscussionPinEvent.Unpinned
                        )
                }

                (result is ApiResult.Failure) -> {
                    pinOrUnpinPostLiveData.value =
                        if (doPinPost) Event(DiscussionPinEvent.PinFailed) else Event(
                            DiscussionPinEvent.UnpinFailed
                        )
                }
            }

        }
    }

    fun getReferralCode() {
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled, and each call starts another collector.
            // postValue hands values to the main thread, and values posted in quick succession may
            // be merged into the last one.
            getReferralInfoUseCase.getReferralStatus().collect { status ->
                referralCodeState.postValue(status)
            }
        }
    }

}
