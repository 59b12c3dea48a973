/*
 * Serves one user's leader-post feed, with a local FeedStore as the source that observers watch.
 * Server pages are mapped to FeedModel by the injected mapper, filtered and written to the store.
 * A refresh writes its page through saveFeeds and load-more writes through insertFeeds; both set
 * canLoadMore, which getHasMore reports. Single-post refreshes and deletes change only the store
 * entry for that id.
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
import app.prefs.PreferenceStore
import app.feed.repository.FeedListRepository
import social.feed.api.SocialFeedApi

internal class MyPostFeedsRepositoryImpl(
    private val service: SocialFeedApi,
    private val msaPrefs: PreferenceStore,
    private val dataSource: FeedStore,
    private val socialApiResultMapper: Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>,
) : FeedListRepository {

    /**
     * Set to true only after a successful page whose size is a nonzero multiple of 25. A refresh
     * clears it before calling, so a failed refresh leaves it false.
     */
    private var canLoadMore = false

    // Falls back to an empty id when none is stored.
    private fun currentUserId(): String = msaPrefs.getUserId() ?: ""

    override fun setParams(params: FeedListRepository.Params) {}

    override fun observeFeeds(): Flow<List<FeedModel>> {
        return dataSource.feeds()
    }

    override suspend fun refreshFromServer(): ApiResult<*> {
        canLoadMore = false
        val result = safeApiCallWithConverter(socialApiResultMapper) {
            service.getLeaderPosts(currentUserId(), currentUserId())
        }
        if (result !is ApiResult.Success) return result
        // Flagged posts and posts without an id are not cached.
        dataSource.saveFeeds(result.data.filter { !it.isDeleted && !it.isSpam && it.postId.isNotBlank() })
        // Counted on the unfiltered page: 25 or 50 items sets it and 24 or 0 clears it, even when
        // filtering dropped some posts.
        canLoadMore = result.data.isNotEmpty() && result.data.size % 25 == 0
        return result
    }

    override suspend fun loadMoreFromServer(): ApiResult<*> {
        // The store's last cursor is passed as endId, so paging continues from the cached feed's
        // end.
        val cursor = dataSource.getLastCursor()
        val result = safeApiCallWithConverter(socialApiResultMapper) {
            service.getLeaderPosts(currentUserId(), currentUserId(), endId = cursor)
        }
        if (result !is ApiResult.Success) return result
        // Flagged posts and posts without an id are not cached.
        dataSource.insertFeeds(result.data.filter { !it.isDeleted && !it.isSpam && it.postId.isNotBlank() })
        canLoadMore = result.data.isNotEmpty() && result.data.size % 25 == 0
        return result
    }

    override fun getHasMore(): Boolean {
        return canLoadMore
    }

    override suspend fun saveFeed(model: FeedModel) {
        dataSource.insertFeed(model)
    }

    override suspend fun refreshSinglePost(postId: String, deleteLocally: Boolean) {
        if (deleteLocally) {
            dataSource.deleteFeed(postId)
        } else {
            // Fetches the page at the cursor the store gives for this post and stores only the
            // first item whose postId matches. A failed call or no match changes nothing.
            val cursor = dataSource.getNextCursor(postId)
            val result = safeApiCallWithConverter(socialApiResultMapper) {
                service.getLeaderPosts(currentUserId(), currentUserId(), endId = cursor)
            }
            if (result is ApiResult.Success) {
                result.data
                    .forEach { dto ->
                        if (dto.postId == postId) {
                            dataSource.insertFeed(dto)
                            return
                        }
                    }
            }
        }
    }

    override suspend fun deletePost(postId: String, deleteLocally: Boolean): ApiResult<Unit> =
        safeApiCall { service.deletePost(postId) }
            .also { result ->
                if (result is ApiResult.Success) {
                    // The cached post is removed only after the server delete succeeds.
                    dataSource.deleteFeed(postId)
                }
            }

}
