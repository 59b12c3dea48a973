/*
 * Serves the community news feed by joining a local feed store with the remote social API. Reads
 * come from the store's flow. Refresh and paging requests fetch a page for the stored phone
 * number, map it to feed models, drop deleted, spam or blank-id posts, and write the rest to the
 * store. A shared flag records whether another page may follow, and getHasMore reports it. Posts
 * can also be re-fetched one at a time, or deleted on the server and then locally.
 */
package id.belvotra.social_api.data.repository

import kotlinx.coroutines.flow.Flow
import app.feed.repository.FeedRankingRepository
import app.feed.repository.FeedListRepository
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.domain.model.FeedModel
import app.mapping.ApiResult
import app.mapping.Mapper
import app.prefs.PreferenceStore
import config.RemoteConfig
import feed2.FeedStore
import social.feed.api.SocialFeedApi

class MyCommunitiesFeedsRepositoryImpl(
    private val service: SocialFeedApi,
    private val msaPrefs: PreferenceStore,
    private val remoteConfig: RemoteConfig,
    private val dataSource: FeedStore,
    private val socialApiResultMapper: Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>,
) : FeedListRepository {

    /**
     * Built from the same config and store as this repository; it supplies the offset value for
     * every request.
     */
    private val pagingHelper = FeedRankingRepository(remoteConfig, dataSource)

    // Tracks whether the server may have more pages to deliver
    private var canLoadMore: Boolean = false

    override fun observeFeeds(): Flow<List<FeedModel>> = dataSource.feeds()

    override suspend fun loadMoreFromServer(): ApiResult<*> {
        // The cursor is read before the request starts, so the page requested follows whatever the
        // store held at that moment.
        val lastCursor = dataSource.getLastCursor()
        return safeApiCallWithConverter(socialApiResultMapper) {
            val currentRankingScore = pagingHelper.fetchRankingScore()
            service.getCommunityNewsfeed(
                leaderId = msaPrefs.getPhoneNumber().orEmpty(),
                endId = lastCursor,
                offset = currentRankingScore
            )
        }.also { result ->
            if (result is ApiResult.Success) {
                dataSource.insertFeeds(
                    result.data.filter { feed ->
                        !feed.isDeleted && !feed.isSpam && feed.postId.isNotBlank()
                    }
                )
                // A non-empty page whose size is a multiple of 25 means more items may follow.
                canLoadMore = result.data.isNotEmpty() && result.data.size % 25 == 0
            }
        }
    }

    override fun getHasMore(): Boolean = canLoadMore

    override suspend fun refreshSinglePost(postId: String, isDeleted: Boolean){
        // A deleted post needs no network call; it is only removed from the store.
        if(isDeleted){
            dataSource.deleteFeed(postId)
            return
        }
        val afterCursor = dataSource.getNextCursor(postId)
        val response = safeApiCallWithConverter(socialApiResultMapper) {
            val currentRankingScore = pagingHelper.fetchRankedPosts(postId)
            service.getCommunityNewsfeed(
                leaderId = msaPrefs.getPhoneNumber().orEmpty(),
                endId = afterCursor,
                offset = currentRankingScore as Int?
            )
        }
        if(response is ApiResult.Success){
            // Only the item whose id matches is written. If the page lacks it or the call fails,
            // the store is left unchanged.
            response.data.firstOrNull { it.postId == postId }?.let { item->
                dataSource.insertFeed(item)
            }
        }
    }

    override suspend fun deletePost(postId: String, isReel: Boolean): ApiResult<Unit> {
        val resp = safeApiCall { service.deletePost(postId) }
        // The local copy is removed only after the server confirms the delete, so a failed call
        // keeps the post visible.
        if(resp is ApiResult.Success){
            dataSource.deleteFeed(postId)
        }
        return resp
    }

    override suspend fun saveFeed(feedModel: FeedModel) {
        dataSource.insertFeed(feedModel)
    }

    override suspend fun refreshFromServer(): ApiResult<*> {
        // The flag is cleared first, so a failed refresh leaves it false until a later successful
        // response.
        canLoadMore = false
        return safeApiCallWithConverter(socialApiResultMapper) {
            val currentRankingScore = pagingHelper.feedRankingScore
            service.getCommunityNewsfeed(
                leaderId = msaPrefs.getPhoneNumber().orEmpty(),
                offset = currentRankingScore
            )
        }.also { result ->
            if (result is ApiResult.Success) {
                // Unlike paging, which uses insertFeeds, a refresh writes through saveFeeds and
                // sends no cursor.
                dataSource.saveFeeds(
                    result.data.filter { feed ->
                        !feed.isDeleted && !feed.isSpam && feed.postId.isNotBlank()
                    }
                )
                canLoadMore = result.data.isNotEmpty() && result.data.size % 25 == 0
            }
        }
    }

    override fun setParams(params: FeedListRepository.Params) = Unit
}
