package app.feed.repository

import android.content.Context
import config.RemoteConfig
import feed2.FeedStore

/**
 * Repository for the feed ranking.
 *
 * Calls reach the data source only while the ranking is enabled in remote config.
 *
 */
class FeedRankingRepository {

    // Holds the context when built from a [Context]
    private val remoteConfig: Any

    /**
     * Stays null when built from a Context.
     */
    private var postFeedDataSource: Any? = null

    /**
     * Zero when ranking was enabled at construction, otherwise null.
     */
    var feedRankingScore: Int? = null
        private set

    constructor(remoteConfig: RemoteConfig, postFeedDataSource: FeedStore) {
        this.remoteConfig = remoteConfig
        this.postFeedDataSource = postFeedDataSource
        feedRankingScore = if (remoteConfig.getBoolean(ENABLE_FEED_RANKING)) 0 else null
    }

    /**
     * The fetch methods need the RemoteConfig constructor; with a Context here, their casts throw
     * ClassCastException.
     */
    constructor(context: Context) {
        remoteConfig = context
    }

    /**
     * Return the ranked posts for the given id.
     *
     * @return the data source's result or `null` if the ranking is not enabled.
     *
     */
    suspend fun fetchRankedPosts(id: String): Any? {
        // The flag is read on every call, so a remote change applies without rebuilding the
        // repository.
        if ((remoteConfig as RemoteConfig).getBoolean(ENABLE_FEED_RANKING)) {
            return (postFeedDataSource as FeedStore).getFeedCount(id)
        }
        return null
    }

    /**
     * Return the ranking score for the feeds.
     *
     * @return The score from the data source or `null` if the ranking is not enabled.
     *
     */
    suspend fun fetchRankingScore(): Int? {
        if ((remoteConfig as RemoteConfig).getBoolean(ENABLE_FEED_RANKING)) {
            return (postFeedDataSource as FeedStore).getFeedTotal()
        }
        return null
    }

    companion object {
        private const val ENABLE_FEED_RANKING = "enable_feed_ranking"
    }

}
