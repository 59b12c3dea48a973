/*
 * Builds the community list page state from its two parts, and shows a null communities result as
 * Loading so the page never holds null there.
 */
package id.belvotra.social.view.community

import app.mapping.ApiResult
import app.social.feed.FeedUiState
import id.belvotra.social.models.community.CommunityProfile

internal fun communityListPageState(
    leaderCommunities: ApiResult<List<CommunityProfile>>?,
    socialFeed: FeedUiState
) : CommunityListViewModel.PageState = CommunityListViewModel.PageState(
    fetchLeaderCommunitiesState = leaderCommunities ?: ApiResult.Loading(),
    socialFeedState = socialFeed
)
