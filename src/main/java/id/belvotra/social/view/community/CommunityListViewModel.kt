/*
 * Holds the state of the community list screen on top of the post feed view model.
 * getLeaderCommunities fills leaderCommunitiesState. communityListPageState merges that flow with
 * the feed state into one PageState stream, reading a null communities value as Loading. Referral
 * status and product tiles are loaded by their own calls into separate LiveData. Nothing here
 * loads until the screen calls these methods.
 */
package id.belvotra.social.view.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.social.feed.FeedUiState
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.contact.config.ReferralRepository
import app.home.sources.TrendingTileSource
import app.mapping.ApiResult
import app.reaction.StringProvider
import app.referral2.ReferralResult
import app.support.AppUtils
import app.ui.state.TileUiModel
import usecases.FetchLeaderCommunitiesUseCase
import community.data.CommunityProfileSource
import config.provider.CenterBottomNavigationConfigProvider
import id.belvotra.social.feature.norvetra.presentation.common.PostFeedsViewModel
import id.belvotra.social.models.community.CommunityProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import share.ShareWatermarkUseCase

class CommunityListViewModel(
    postFeedsUseCase: FeedRepository,
    feedReactionUseCase: FeedRemoteSource,
    private val shareWatermarkUseCase: ShareWatermarkUseCase,
    private val getReferralInfoUseCase: ReferralRepository,
    private val getLikeFeedAnimationUseCase: StringProvider,
    private val fetchLeaderCommunitiesUseCase: FetchLeaderCommunitiesUseCase,
    private val getLeaderCommunitiesUseCase: CommunityProfileSource,
    private val getCenterBottomNavigationConfigUseCase: CenterBottomNavigationConfigProvider,
    private val getShowAbleTilesUseCase: TrendingTileSource
) : PostFeedsViewModel(
    postFeedsUseCase,
    feedReactionUseCase,
    getLikeFeedAnimationUseCase
) {

    /**
     * Starts as null, meaning no fetch has begun yet; the page state shows that as Loading.
     */
    val leaderCommunitiesState: MutableStateFlow<ApiResult<List<CommunityProfile>>?> =
        AppUtils.createStateFlow(
            null
        )

    init {
        // Invoked once for each view model, at construction.
        shareWatermarkUseCase()
    }

    data class PageState(
        var fetchLeaderCommunitiesState: ApiResult<List<CommunityProfile>>,
        var socialFeedState: FeedUiState
    )

    /**
     * The communities and the feed as one page state; each call builds a new LiveData, so observe
     * one instance.
     */
    fun communityListPageState(): LiveData<PageState?> =
        combine(leaderCommunitiesState, norveTraState().asFlow()) { communities, feed ->
            PageState(communities ?: ApiResult.Loading(), feed)
        }.asLiveData(context = viewModelScope.coroutineContext)

    /**
     * Starts as Idle until getReferralCode gets its first emission.
     */
    private val _referralInfo = MutableLiveData<ReferralResult>(ReferralResult.Idle)
    val referralInfo
        get() = _referralInfo

    /**
     * The provider is called on first access only, and its result is kept for later reads.
     */
    val centerBottomNavigationConfig by lazy { getCenterBottomNavigationConfigUseCase() }

    /**
     * Holds an empty tile list until updateProductTiles finishes.
     */
    val productTilesState = MutableLiveData(TileUiModel(emptyList()))

    fun getLeaderCommunities() {
        viewModelScope.launch {
            // Set before the fetch, so a repeated call shows Loading again rather than the
            // previous result.
            leaderCommunitiesState.value = ApiResult.Loading()
            val centralCommunities = fetchLeaderCommunitiesUseCase()
            // Any other result, failure or not, goes to the fallback source below.
            if (centralCommunities is ApiResult.Success<List<CommunityProfile>>) {
                leaderCommunitiesState.value = centralCommunities
            } else {
                // The fetch did not succeed, so use the communities from the other source
                val communities = getLeaderCommunitiesUseCase.fetchProfiles()
                // The fallback list is always reported as Success, even when it is empty.
                leaderCommunitiesState.value = ApiResult.Success(communities)
            }
        }
    }

    fun getReferralCode() {
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, and each emission replaces the
            // LiveData value; a second call starts a second collector.
            getReferralInfoUseCase.getReferralStatus().collect { _referralInfo.value = it }
        }
    }

    fun updateProductTiles(){
        viewModelScope.launch {
            // The tiles are published only after loading completes, and they replace the whole
            // previous list.
            val loadTiles = getShowAbleTilesUseCase.loadTrendingTiles()
            productTilesState.value = TileUiModel(loadTiles)
        }
    }
}
