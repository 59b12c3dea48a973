/*
 * Keeps a local feed store in step with the social newsfeed endpoint and exposes the stored feeds
 * as a Flow. refreshFromServer replaces the stored list with a fresh page, loadMoreFromServer adds
 * the page after the store's last cursor, and refreshSinglePost re-fetches or removes one post.
 * Each fetch sends the user id from preferences and an offset from the ranking tracker, maps the
 * reply, and, for page loads, drops deleted, spam or blank-id posts. The two page loads set the
 * shared hasMore flag, which getHasMore reads.
 */
package id.belvotra.social_api.data.repository

import social.feed.api.SocialFeedApi
import config.RemoteConfig
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.domain.model.FeedModel
import app.mapping.ApiResult
import app.mapping.Mapper
import app.prefs.PreferenceStore
import app.feed.repository.FeedRankingRepository
import app.feed.repository.FeedListRepository
import feed2.FeedStore

// Data layer class
class AllPostFeedsRepositoryImpl(
    private val service: SocialFeedApi,
    private val msaPrefs: PreferenceStore,
    private val remoteConfig: RemoteConfig,
    private val dataSource: FeedStore,
    private val socialApiResultMapper: Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>,
) : FeedListRepository {

    /**
     * Cleared at the start of every refresh, so a failed refresh reports no further pages; a
     * failed loadMoreFromServer leaves it as it was.
     */
    private var hasMore = false

    private val pageTracker = FeedRankingRepository(remoteConfig = remoteConfig, postFeedDataSource = dataSource)

    override suspend fun refreshFromServer(): ApiResult<*> {
        hasMore = false
        val apiResult = safeApiCallWithConverter(socialApiResultMapper) {
            val userId = msaPrefs.getPhoneNumber() ?: ""
            val rankingScore = pageTracker.fetchRankingScore()

            service.getNewsfeed(leaderId = userId, offset = rankingScore)
        }

        if (apiResult is ApiResult.Success) {
            val data = (apiResult.data as List<FeedModel>).filter { !it.isDeleted && !it.isSpam && it.postId.isNotBlank() }
            dataSource.saveFeeds(data)
            // Paging is decided on the unfiltered server page (25 items per page)
            val serverPage = apiResult.data as List<FeedModel>
            // For example, 50 server items give true and 30 give false, even if filtering stored
            // fewer.
            hasMore = serverPage.isNotEmpty() && serverPage.size % 25 == 0
        } else {
            // On failure the stored feed is overwritten with an empty list, so observers get an
            // empty feed.
            dataSource.saveFeeds(mutableListOf())
        }

        return apiResult
    }

    override suspend fun refreshSinglePost(
        postId: String,
        shouldRemove: Boolean
    ) {
        // Clear selected feed
        if(shouldRemove) {
            dataSource.deleteFeed(postId)
            return
        }

        // The request starts from this post's stored cursor, and the reply is then searched for
        // the matching id.
        val endCursor = dataSource.getNextCursor(postId)

        val apiResult = safeApiCallWithConverter(socialApiResultMapper) {
            val userId = msaPrefs.getPhoneNumber() ?: ""
            val rankingScore = pageTracker.fetchRankedPosts(postId)

            service.getNewsfeed(
                leaderId = userId,
                endId = endCursor,
                offset = rankingScore as Int?
            )
        }
        if(apiResult is ApiResult.Success) {
            val feed = (apiResult.data as List<FeedModel>).find { it.postId == postId }
            // If the post is not in the returned page the store is left unchanged; unlike the page
            // loads, no deleted or spam filter is applied here.
            feed?.let {
                dataSource.insertFeed(it)
            }
        }
    }

    override suspend fun deletePost(postId: String, isModerator: Boolean): ApiResult<Unit> {
        val result =  safeApiCall {  service.deletePost(postId) }
        if (result is ApiResult.Success) {
            // The local copy is removed only after the server reports success; on failure the
            // result is returned and the store is untouched.
            dataSource.deleteFeed(postId)
        }
        return result
    }

    override suspend fun loadMoreFromServer(): ApiResult<*> {
        // Continues from the store's last cursor and stores the page with insertFeeds rather than
        // the saveFeeds used by a refresh.
        val endCursor = dataSource.getLastCursor()
        val apiResult = safeApiCallWithConverter(socialApiResultMapper) {
            val userId = msaPrefs.getPhoneNumber() ?: ""
            val rankingScore = pageTracker.fetchRankingScore()

            service.getNewsfeed(
                leaderId = userId,
                endId = endCursor,
                offset = rankingScore
            )
        }

        if (apiResult is ApiResult.Success) {
            val list = (apiResult.data as List<FeedModel>).filter { !it.isDeleted && !it.isSpam && it.postId.isNotBlank() }
            dataSource.insertFeeds(list)

            // Paging is decided on the unfiltered server page (25 items per page)
            val serverPage = apiResult.data as List<FeedModel>
            hasMore = serverPage.isNotEmpty() && serverPage.size % 25 == 0
        }

        return apiResult
    }

    override fun getHasMore(): Boolean {
        return hasMore
    }

    override suspend fun saveFeed(feedResult: FeedModel) {
        dataSource.insertFeed(feedResult)
    }

    override fun setParams(params: FeedListRepository.Params) {
        // Parameters are not used by this repository
    }

    override fun observeFeeds(): Flow<List<FeedModel>> {
        // Returns the store's flow directly; this class keeps no copy of the list.
        return dataSource.feeds()
    }
}
