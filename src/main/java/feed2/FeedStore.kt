package feed2

import id.belvotra.social_api.domain.model.FeedModel
import kotlinx.coroutines.flow.Flow

/**
 * The local store of one feed's posts, in the order they were stored; the feed repositories keep
 * the server's pages here and observe it through feeds().
 */
interface FeedStore {
    suspend fun deleteFeed(id: String)

    /** The stored position of the post, or null when it is not stored. */
    suspend fun getFeedCount(feedId: String): Int?

    suspend fun getFeedTotal(): Int

    suspend fun getLastCursor(): String

    suspend fun getNextCursor(feedId: String): String?

    suspend fun insertFeed(feed: FeedModel)

    suspend fun insertFeeds(posts: List<FeedModel>)

    /**
     * Not suspending; the shared flow is returned directly for subscribers.
     */
    fun feeds(): Flow<List<FeedModel>>

    suspend fun saveFeeds(posts: List<FeedModel>)
}
