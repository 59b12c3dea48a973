package repository

import app.mapping.ApiResult
import discussion.api.ProductDiscussionRequest
import id.belvotra.social2.domain.model.ProductDiscussion
import kotlinx.coroutines.flow.Flow

/**
 * A group's product discussions: the local list and the calls that change it on the server.
 * ProductDiscussionRepositoryImpl is the app's implementation.
 */
interface ProductDiscussionRepository {
    val hasMore: Boolean

    fun discussions(): Flow<List<ProductDiscussion>>

    suspend fun insertDiscussion(discussion: ProductDiscussion)

    suspend fun postDiscussion(categoryId: String, request: ProductDiscussionRequest, useAlias: Boolean): ApiResult<*>

    suspend fun unfollowDiscussion(discussionId: String): ApiResult<*>

    suspend fun pinOrUnpinDiscussion(groupId: String, discussionId: String, isPinned: Boolean): ApiResult<Unit>

    suspend fun deleteDiscussion(groupId: String, discussionId: String): ApiResult<Unit>

    suspend fun refreshDiscussionFromServer(categoryId: String): ApiResult<*>

    suspend fun loadMoreDiscussionFromServer(categoryId: String): ApiResult<*>
}
