/*
 * Keeps a local store of reported posts in step with the social feed API. refreshFromServer
 * replaces the stored list, and loadMoreFromServer appends the page that follows the store's last
 * cursor. Both drop deleted, zero-risk and blank-id posts before storing, and both set the shared
 * canLoadMore flag that getHasMore returns. Single-post refresh and deletion work on the store by
 * post id, and observeFeeds exposes the store's flow.
 */
package id.belvotra.social_api.data.repository

import feed2.FeedStore
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.domain.model.FeedModel
import app.mapping.ApiResult
import app.mapping.Mapper
import app.feed.repository.FeedListRepository
import social.feed.api.SocialFeedApi

internal class ReportedPostFeedsRepositoryImpl(
    private val service: SocialFeedApi,
    private val dataSource: FeedStore,
    private val resultMapper: Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>
) : FeedListRepository {

    /**
     * Cleared at the start of each refresh, so a failed refresh turns paging off, while a failed
     * load-more leaves the flag unchanged.
     */
    private var canLoadMore = false

    override suspend fun refreshFromServer(): ApiResult<*> {
        canLoadMore = false
        val response = safeApiCallWithConverter(resultMapper) {
            service.getReportedPosts()
        }
        if (response !is ApiResult.Success) {
            return response
        }
        // The filter applies only to what is stored; the returned result and the page-size check
        // still use the unfiltered page, so 25 fetched with 3 dropped stores 22 but keeps paging
        // on.
        dataSource.saveFeeds(response.data.filter { !it.isDeleted && it.riskFactor != 0.0 && it.postId.isNotBlank() })
        // A non-empty page whose size is a multiple of 25 may have more posts after it
        canLoadMore = response.data.isNotEmpty() && (response.data.size % 25) == 0
        return response
    }

    override suspend fun refreshSinglePost(postId: String, deleteOnly: Boolean) {
        if (deleteOnly) {
            dataSource.deleteFeed(postId)
            return
        }
        // Inserts the post only if it appears in the page fetched at the store's cursor for it,
        // unfiltered; a failed call or a missing post changes nothing.
        val cursor = dataSource.getNextCursor(postId)
        val response = safeApiCallWithConverter(resultMapper) {
            service.getReportedPosts(endId = cursor)
        }
        if (response is ApiResult.Success) {
            val indexedFeed = response.data.firstOrNull { it.postId == postId }
            if (indexedFeed != null) {
                dataSource.insertFeed(indexedFeed)
            }
        }
    }

    override suspend fun deletePost(postId: String, localOnly: Boolean): ApiResult<Unit> {
        if (localOnly) {
            dataSource.deleteFeed(postId)
            return ApiResult.Success(Unit)
        } else {
            // The local copy is removed only after the server succeeds, so a failed call keeps the
            // post and returns the error.
            val response = safeApiCall {
                service.deletePost(postId)
            }
            if (response is ApiResult.Success) {
                dataSource.deleteFeed(postId)
            }
            return response
        }
    }

    override suspend fun loadMoreFromServer(): ApiResult<*> {
        val cursor = dataSource.getLastCursor()
        val response = safeApiCallWithConverter(resultMapper) {
            service.getReportedPosts(endId = cursor)
        }
        if (response !is ApiResult.Success) {
            return response
        }
        dataSource.insertFeeds(response.data.filter { !it.isDeleted && it.riskFactor != 0.0 && it.postId.isNotBlank() })
        canLoadMore = response.data.isNotEmpty() && (response.data.size % 25) == 0
        return response
    }

    override fun getHasMore(): Boolean = canLoadMore

    override suspend fun saveFeed(feed: FeedModel) {
        dataSource.insertFeed(feed)
    }

    override fun observeFeeds(): Flow<List<FeedModel>> {
        return dataSource.feeds()
    }

    override fun setParams(params: FeedListRepository.Params) {
        // no-op
    }
}
