/*
 * Bridges a local discussion store and a remote discussion API for one category. Reads come from
 * the store's Flow, while refresh and loadMore fetch from the API, map the response into domain
 * discussions and write them back to the store. Refresh replaces the stored list; loadMore appends
 * to it, using the store's last sync token as the cursor. Both update a shared hasMore flag that
 * isEnabled reports, so callers should refresh before paging.
 */
package id.belvotra.social2.data.repository

import discussion.api.ProductDiscussionApi
import discussion.api.ProductDiscussionRequest
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social2.data.dto.ProductDiscussionRequestDto
import id.belvotra.social2.data.dto.ProductDiscussionsDto
import id.belvotra.social2.domain.model.ProductDiscussion
import app.mapping.ApiResult
import app.mapping.Mapper
import repository.ProductDiscussionRepository
import discussion.ProductDiscussionStore

internal class ProductDiscussionRepositoryImpl(
    private val discussionDataSource: ProductDiscussionStore,
    private val productDiscussionService: ProductDiscussionApi,
    private val discussionsResultMapper: Mapper<ProductDiscussionsDto, List<ProductDiscussion>>,
    private val discussionsRequestMapper: Mapper<ProductDiscussionRequest, ProductDiscussionRequestDto>,
) : ProductDiscussionRepository {
    /**
     * Written only by refresh and loadMore after a fetch; starts false, so isEnabled reports false
     * until a full page arrives.
     */
    private var hasMore: Boolean = false

    override fun isEnabled(): Boolean = hasMore

    override fun getDiscussions(): Flow<List<ProductDiscussion>> = discussionDataSource.discussions()

    override suspend fun updateDiscussion(discussion: ProductDiscussion) {
        discussionDataSource.insertDiscussion(discussion)
    }

    override suspend fun submitPost(
        categoryId: String,
        request: ProductDiscussionRequest,
        useAlias: Boolean,
    ): ApiResult<Any> = safeApiCall {
        // useAlias is sent as the string "true" or "false" in the isShared field.
        productDiscussionService.createDiscussion(
            sku = categoryId,
            isShared = useAlias.toString(),
            discussion = discussionsRequestMapper.map(request),
        )
    }

    override suspend fun reportDiscussion(discussionId: String): ApiResult<Any> =
        safeApiCall { productDiscussionService.unsubscribeDiscussion(discussionId) }

    override suspend fun updateReaction(
        groupId: String,
        discussionId: String,
        isPinned: Boolean,
    ): ApiResult<Unit> = safeApiCall {
        // Toggles the pin: isPinned true sends unpin, false sends pin.
        if (isPinned) {
            productDiscussionService.unpinDiscussion(groupId, discussionId)
        } else {
            productDiscussionService.pinDiscussion(groupId, discussionId)
        }
    }

    override suspend fun deleteDiscussion(groupId: String, discussionId: String): ApiResult<Unit> =
        safeApiCall {
            productDiscussionService.deleteDiscussion(groupId, discussionId)
        }.also { result ->
            if (result is ApiResult.Success) {
                discussionDataSource.deleteDiscussion(discussionId)
            }
        }

    override suspend fun refresh(categoryId: String): ApiResult<*> {
        // Cleared before the request so a failed refresh leaves paging disabled.
        hasMore = false
        return safeApiCallWithConverter(discussionsResultMapper) {
            productDiscussionService.getDiscussions(
                sku = categoryId,
                discussionId = null,
            )
        }.also { result ->
            if (result is ApiResult.Success) {
                discussionDataSource.replaceDiscussions(result.data)
                // Paging stays on only for a non-empty multiple of 25: 50 items gives true, 30 or
                // 0 gives false.
                hasMore = result.data.isNotEmpty() && result.data.size % 25 == 0
            }
        }
    }

    override suspend fun loadMore(categoryId: String): ApiResult<*> {
        // The cursor comes from the store, so loadMore depends on an earlier refresh having filled
        // it.
        val timestamp = discussionDataSource.getLastSyncToken()
        return safeApiCallWithConverter(discussionsResultMapper) {
            productDiscussionService.getDiscussions(
                sku = categoryId,
                discussionId = timestamp,
            )
        }.also { result ->
            if (result is ApiResult.Success) {
                val data = result.data
                discussionDataSource.insertDiscussions(data)
                // On failure hasMore keeps its previous value, so the same page can be requested
                // again.
                hasMore = data.isNotEmpty() && (data.size % 25) == 0
            }
        }
    }

}
