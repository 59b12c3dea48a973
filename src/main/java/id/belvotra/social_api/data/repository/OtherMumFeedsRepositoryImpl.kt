/*
 * Loads one other user's posts from the server into a local feed store, which observers read as a
 * Flow. setParams must supply that user's id before any fetch, or an empty id is sent. Refresh
 * replaces the stored feed with a filtered first page. Load-more appends the page after the
 * store's last cursor, and both set hasMore from the raw page size. Single-post refresh and delete
 * patch individual rows.
 */
package id.belvotra.social_api.data.repository

import social.feed.api.SocialFeedApi
import feed2.FeedStore
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social_api.data.datasource.PostFeedDataSourceImpl
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.domain.model.FeedModel
import app.mapping.ApiResult
import app.mapping.Mapper
import app.prefs.PreferenceStore
import app.feed.repository.FeedListRepository

class OtherMumFeedsRepositoryImpl(
    private val service: SocialFeedApi,
    private val msaPrefs: PreferenceStore,
    dataSource: PostFeedDataSourceImpl,
    private val socialApiResultMapper: Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>
) : FeedListRepository {

    private val dataSource: FeedStore = dataSource
    /**
     * Null until setParams receives an OtherMumFeedsParams.
     */
    private var params: OtherMumFeedsParams? = null
    private var hasMore = false

    override fun setParams(params: FeedListRepository.Params) {
        // Params of any other type are ignored, so a previously set user id stays in effect.
        when (params) {
            is OtherMumFeedsParams -> this.params = params
            else -> {}
        }
    }

    data class OtherMumFeedsParams(
        val otherUserId: String
    ): FeedListRepository.Params

    override fun getHasMore(): Boolean = hasMore


    override suspend fun refreshFromServer(): ApiResult<*> {
        // Cleared before the call, so a failed refresh reports that no more pages exist.
        hasMore = false
        val result = safeApiCallWithConverter(
            mapper = socialApiResultMapper,
            block = {
                service.getLeaderPosts(
                    leaderId = params?.otherUserId.orEmpty(),
                    inContextLeaderId = msaPrefs.getPhoneNumber().orEmpty()
                )
            }
        )

        if (result is ApiResult.Success) {
            // Deleted, spam and blank-id posts are dropped before saving, but hasMore uses the
            // unfiltered size. For example, 25 returned with 3 spam gives 22 saved and hasMore
            // true.
            val cleanList = result.data
                .filterNot { it.isDeleted || it.isSpam || it.postId.isBlank() }

            dataSource.saveFeeds(cleanList)
            // More pages may exist when the page size is a non-zero multiple of 25
            hasMore = result.data.isNotEmpty() && result.data.size % 25 == 0
        }

        return result
    }

    override suspend fun loadMoreFromServer(): ApiResult<*> {
        // On failure nothing is stored and hasMore keeps its previous value.
        val cursor = dataSource.getLastCursor()
        val result = safeApiCallWithConverter(
            mapper = socialApiResultMapper,
            block = {
                service.getLeaderPosts(
                    leaderId = params?.otherUserId.orEmpty(),
                    inContextLeaderId = msaPrefs.getPhoneNumber().orEmpty(),
                    endId = cursor
                )
            }

        )

        if (result is ApiResult.Success) {
            val cleanList = result.data
                .filterNot { it.isDeleted || it.isSpam || it.postId.isBlank() }

            dataSource.insertFeeds(cleanList)
            // Update state after loading more
            hasMore = result.data.isNotEmpty() && result.data.size % 25 == 0
        }

        return result
    }

    override suspend fun refreshSinglePost(postId: String, shouldDelete: Boolean) {
        if (shouldDelete) {
            dataSource.deleteFeed(postId)
        } else {
            // Re-fetch the post's page to update its row in the cache
            val cursor = dataSource.getNextCursor(postId)
            // Only the item whose postId matches is written, and it is not passed through the spam
            // or deleted filter. A failed call or a page without that post leaves the cache
            // unchanged.
            val result = safeApiCallWithConverter(
                mapper = socialApiResultMapper,
                block = {
                    service.getLeaderPosts(
                        leaderId = params?.otherUserId.orEmpty(),
                        inContextLeaderId = msaPrefs.getPhoneNumber().orEmpty(),
                        endId = cursor
                    )
                }
            )
            if (result is ApiResult.Success) {
                result.data.firstOrNull { it.postId == postId }?.let { dataSource.insertFeed(it) }
            }
        }
    }

    override suspend fun deletePost(postId: String, shouldAllowDelete: Boolean): ApiResult<Unit> {
        val result = safeApiCall {
            service.deletePost(postId)
        }
        // The local row is removed only after the server call succeeds.
        if (result is ApiResult.Success) dataSource.deleteFeed(postId)
        return result
    }

    override suspend fun saveFeed(feedModel: FeedModel) {
        dataSource.insertFeed(feed = feedModel)
    }

    /**
     * Emits whatever the store holds, so every save, insert and delete above reaches observers
     * through this Flow.
     */
    override fun observeFeeds(): Flow<List<FeedModel>> = dataSource.feeds()


}
