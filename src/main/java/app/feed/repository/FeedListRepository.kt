package app.feed.repository

import app.mapping.ApiResult
import id.belvotra.social_api.domain.model.FeedModel
import kotlinx.coroutines.flow.Flow

/**
 * One feed's posts: kept in the local store and paged from the server. FeedReactionDelegate hands
 * it to the feed view models as a FeedRepository.
 */
interface FeedListRepository {
    /** What a feed needs besides its name, such as the profile whose posts it shows. */
    interface Params

    fun setParams(params: Params)

    fun observeFeeds(): Flow<List<FeedModel>>

    fun getHasMore(): Boolean

    suspend fun refreshFromServer(): ApiResult<*>

    suspend fun loadMoreFromServer(): ApiResult<*>

    suspend fun refreshSinglePost(postId: String, isDeleted: Boolean)

    suspend fun deletePost(postId: String, isModerator: Boolean): ApiResult<Unit>

    suspend fun saveFeed(feed: FeedModel)
}
