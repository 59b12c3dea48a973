/*
 * Keeps a locally stored list of community posts in step with a remote social feed API. Screens
 * read the posts through observeFeeds, which streams whatever the store holds. refreshFromServer
 * writes the first page over the stored list, loadMoreFromServer requests the page after the last
 * stored cursor, and the single-post methods insert or delete one entry. setParams must be called
 * with a CommunityProfileFeedsParams before fetching so that requests name a community, and the
 * mutable params and hasMore fields are shared by all these calls.
 */
package id.belvotra.social_api.data.repository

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
import social.feed.api.SocialFeedApi
import feed2.FeedStore

class CommunityProfileFeedsRepositoryImpl(
    private val service: SocialFeedApi,
    private val msaPrefs: PreferenceStore,
    private val remoteConfig: RemoteConfig,
    private val dataSource: FeedStore,
    private val socialApiResultMapper: Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>,
) : FeedListRepository {

    /**
     * Written only by setParams and read inside each request block, so a later setParams takes
     * effect on the next fetch.
     */
    private var params: CommunityProfileFeedsParams? = null
    /**
     * Updated by both refresh and load-more from the size of the unfiltered page.
     */
    private var hasMore: Boolean = false

    override fun getHasMore(): Boolean = hasMore
    private val feedRankingRepository = FeedRankingRepository(remoteConfig, dataSource)

    override fun observeFeeds(): Flow<List<FeedModel>> =
        dataSource.feeds()

    override suspend fun refreshFromServer(): ApiResult<*> {
        // Cleared before the call so that a failed refresh reports no further pages.
        hasMore = false
        val response = safeApiCallWithConverter(socialApiResultMapper) {
            val feedType = params?.communityId ?: ""
            val frn = msaPrefs.getPhoneNumber() ?: ""
            service.getCommunityPosts(
                userId = frn,
                communityId = feedType,
                offset = feedRankingRepository.feedRankingScore
            )
        }
        if (response is ApiResult.Success) {
            val data = response.data
            // Deleted posts, spam posts and posts with a blank ID are dropped before storing.
            val filteredList =
                data.filter { !it.isDeleted && !it.isSpam && it.postId.isNotBlank() }
            dataSource.saveFeeds(filteredList)
            // A page whose size is a non-zero multiple of 25 is taken to mean more may follow: 25
            // or 50 items give true, while 24 or 0 give false.
            hasMore = data.isNotEmpty() && data.size % 25 == 0
        } else {
            // On failure an empty list is saved, so observers see an empty feed rather than the
            // old posts.
            dataSource.saveFeeds(mutableListOf())
        }
        return response
    }

    override suspend fun refreshSinglePost(postId: String, deleteOnly: Boolean) {
        if (deleteOnly) {
            dataSource.deleteFeed(postId)
        } else {
            // The store's cursor for this post bounds the request so that the response can include
            // the post itself.
            val startAfter = dataSource.getNextCursor(postId)
            val response = safeApiCallWithConverter(socialApiResultMapper) {
                val feedType = params?.communityId ?: ""
                val frn = msaPrefs.getPhoneNumber() ?: ""
                val limit = feedRankingRepository.fetchRankedPosts(postId)
                service.getCommunityPosts(
                    userId = frn,
                    communityId = feedType,
                    endId = startAfter,
                    offset = limit as Int?
                )
            }
            if (response is ApiResult.Success) {
                val data = response.data
                // Only the post with the matching ID is inserted, and if the response lacks it the
                // store is left unchanged.
                data.find { it.postId == postId }?.let { dataSource.insertFeed(it) }
            }
        }
    }

    override suspend fun deletePost(postId: String, deleteOnly: Boolean): ApiResult<Unit> {
        val response = safeApiCall {
            service.deletePost(postId)
        }
        // The local copy is removed only after the server reports success.
        if (response is ApiResult.Success) {
            dataSource.deleteFeed(postId)
        }
        return response
    }

    override fun setParams(params: FeedListRepository.Params) {
        // Params of any other type are ignored
        if (params is CommunityProfileFeedsParams) {
            this.params = params
        }
    }

    override suspend fun loadMoreFromServer(): ApiResult<*> {
        // Paging resumes from the cursor of the last stored post.
        val startAfter = dataSource.getLastCursor()
        val response = safeApiCallWithConverter(socialApiResultMapper) {
            val feedType = params?.communityId ?: ""
            val frn = msaPrefs.getPhoneNumber() ?: ""
            val limit = feedRankingRepository.fetchRankingScore()
            service.getCommunityPosts(
                userId = frn,
                communityId = feedType,
                endId = startAfter,
                offset = limit
            )
        }
        // There is no failure branch here, so a failed load-more leaves both the stored feed and
        // hasMore as they were.
        if (response is ApiResult.Success) {
            val data = response.data
            val filteredList =
                data.filter { !it.isDeleted && !it.isSpam && it.postId.isNotBlank() }
            dataSource.insertFeeds(filteredList)
            hasMore = data.isNotEmpty() && data.size % 25 == 0
        }
        return response
    }

    override suspend fun saveFeed(model: FeedModel) {
        dataSource.insertFeed(model)
    }

    /**
     * Carries the community ID that every request sends.
     */
    data class CommunityProfileFeedsParams(
        val communityId: String,
    ) : FeedListRepository.Params
}
