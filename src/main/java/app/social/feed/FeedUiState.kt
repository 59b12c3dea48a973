/*
 * Describes what the feed screen shows: a list of posts with its load-more state, a failed refresh
 * carrying its failure, or idle.
 */
package app.social.feed

import loadmore.LoadMoreState
import id.belvotra.social_api.domain.model.FeedModel
import app.mapping.ApiResult

sealed class FeedUiState {
    data class ShowFeed(val feeds: List<FeedModel>, val loadMoreState: LoadMoreState?) :
        FeedUiState()

    data class RefreshFailed<T>(val failureState: ApiResult.Failure<T>) : FeedUiState()
    object FeedUiStateIdle : FeedUiState()
}
