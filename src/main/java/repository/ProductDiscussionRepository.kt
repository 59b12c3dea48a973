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
    fun isEnabled(): Boolean
    fun getDiscussions(): Flow<List<ProductDiscussion>>
    suspend fun updateDiscussion(discussion: ProductDiscussion)
    suspend fun submitPost(productId: String, payload: ProductDiscussionRequest, isEdit: Boolean): ApiResult<Any>
    suspend fun reportDiscussion(discussionId: String): ApiResult<Any>
    suspend fun updateReaction(productId: String, discussionId: String, isLiked: Boolean): ApiResult<Unit>
    suspend fun deleteDiscussion(groupId: String, discussionId: String): ApiResult<Unit>
    suspend fun refresh(sku: String): ApiResult<*>
    suspend fun loadMore(sku: String): ApiResult<*>
}
