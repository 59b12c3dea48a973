package app.feed2

import app.feed.repository.FeedListRepository
import app.mapping.ApiResult
import id.belvotra.social_api.domain.model.FeedModel
import kotlinx.coroutines.flow.Flow

/**
 * addFeed and setFollowed resume with Unit, not ApiResult, while addListener, observeFeeds and
 * isSyncing are synchronous.
 */
interface FeedRepository {

    suspend fun addFeed(model: FeedModel)

    fun addListener(params: FeedListRepository.Params)

    suspend fun clear(): ApiResult<*>

    fun observeFeeds(): Flow<List<FeedModel>>

    suspend fun refresh(): ApiResult<*>

    suspend fun setFollowed(postId: String, isOn: Boolean)

    suspend fun updateFollow(postId: String, isOn: Boolean): ApiResult<Unit>

    fun isSyncing(): Boolean
}
