/*
 * Keeps a locally stored explore feed in step with the remote social feed API. Server pages are
 * mapped to FeedModel lists, with deleted, spam and blank-id posts removed, then written to the
 * FeedStore, which observers read through observeFeeds. refreshFromServer replaces the stored
 * feed, while loadMoreFromServer appends the page after the store's last cursor, so a refresh
 * should come before paging. Both methods update the shared hasMore flag that callers read through
 * getHasMore.
 */
package id.belvotra.social_api.data.repository

import social.feed.api.SocialFeedApi
import app.feed.repository.FeedListRepository
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.SocialApiResult
import id.belvotra.social_api.domain.model.FeedModel
import app.mapping.ApiResult
import app.mapping.Mapper
import app.prefs.PreferenceStore
import feed2.FeedStore

internal class GenericPostFeedsRepositoryImpl constructor(
    private val service: SocialFeedApi,
    private val msaPrefs: PreferenceStore,
    private val dataSource: FeedStore,
    private val socialApiResultMapper: Mapper<SocialApiResult<List<FeedResultDto>>, List<FeedModel>>,
) : FeedListRepository {

    private val feedName = "explore_feed"
    /**
     * Cleared at the start of each refresh and set only from the size of a successful page.
     */
    private var hasMore = false

    override fun getHasMore(): Boolean = hasMore

    override suspend fun refreshFromServer(): ApiResult<*> {
        hasMore = false
        return safeApiCallWithConverter(mapper = socialApiResultMapper) {
            service.getFeed(
                feedId = feedName,
            )
        }.onSuccess {
            // saveFeeds receives the filtered list, so the stored feed can hold fewer posts than
            // the page returned.
            dataSource.saveFeeds(
                posts = buildList {
                    it.forEach { model ->
                        if (!model.isDeleted && !model.isSpam && model.id.isNotBlank()) {
                            add(model)
                        }
                    }
                },
            )
            // The count is taken before filtering, and a full page is read as a sign that more
            // exist: 50 items gives true, while 30 or 0 gives false.
            hasMore = it.isNotEmpty() && it.size % 25 == 0
        }.also {
            // Any result other than success clears the stored feed
            if (it !is ApiResult.Success<*>) {
                dataSource.saveFeeds(posts = emptyList())
            }
        }
    }

    override suspend fun refreshSinglePost(postId: String, delete: Boolean) {
        if (delete) {
            dataSource.deleteFeed(postId)
        } else {
            // Fetches the page at this post's cursor and inserts only the entry whose id matches;
            // that entry is not filtered, and a failed call changes nothing.
            val next = dataSource.getNextCursor(postId)
            safeApiCallWithConverter(mapper = socialApiResultMapper) {
                service.getFeed(
                    feedId = feedName,
                    endId = next,
                )
            }.onSuccess {
                it.firstOrNull { item ->
                    item.id == postId
                }?.let { i -> dataSource.insertFeed(feed = i) }
            }

        }
    }

    override suspend fun deletePost(
        postId: String,
        hideModal: Boolean,
    ): ApiResult<Unit> = safeApiCall {
        // The local copy is removed only after the server call succeeds.
        service.deletePost(postId = postId)
    }.onSuccess { dataSource.deleteFeed(id = postId) }

    override suspend fun loadMoreFromServer(): ApiResult<*> {
        // On failure, the stored feed and hasMore are left as they were.
        val next = dataSource.getLastCursor()
        return safeApiCallWithConverter(
            mapper = socialApiResultMapper,
        ) {
            service.getFeed(feedId = feedName, endId = next)
        }.onSuccess {
            dataSource.insertFeeds(
                posts = buildList {
                    it.forEach { model ->
                        if (!model.isDeleted && !model.isSpam && model.id.isNotBlank()) {
                            add(model)
                        }
                    }
                },
            )
            hasMore = it.isNotEmpty() && it.size % 25 == 0
        }
    }

    override suspend fun saveFeed(feed: FeedModel) {
        dataSource.insertFeed(feed = feed)
    }

    override fun observeFeeds(): Flow<List<FeedModel>> {
        return dataSource.feeds()
    }

    override fun setParams(params: FeedListRepository.Params) {
    }
}
