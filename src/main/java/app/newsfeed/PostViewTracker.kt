/*
 * Counts how often each post is loaded and viewed on the home newsfeed and reports those counts as
 * analytics events. The mark methods fill two maps keyed by post id, the track-total methods turn
 * each map into a post-id-to-count string, and clear empties both. Three more methods log tab page
 * views with no parameters.
 */
package app.newsfeed

import analytics2.AnalyticsTracker
import app.ui.support.InAppMessagingHelper
import java.lang.ref.WeakReference

class PostViewTracker(
    eventAnalytics: AnalyticsTracker,
) : PostTracker {
    private val eventAnalytics: AnalyticsTracker?

    private val viewedPosts: HashMap<String, Pair<Long, Int>> = HashMap()
    /**
     * Each value pairs the time a post was last counted, in epoch milliseconds, with how many
     * times it has been counted.
     */
    private val loadedPosts: HashMap<String, Pair<Long, Int>> = HashMap()

    init {
        this.eventAnalytics = WeakReference<AnalyticsTracker?>(eventAnalytics).get()
    }

    override fun trackTotalPostViewed() {
        val pageName = "Home newsfeed page"
        val impressions: MutableMap<String, Int> = LinkedHashMap<String, Int>(viewedPosts.size)
        for (entry: MutableMap.MutableEntry<String, Pair<Long, Int>> in viewedPosts.entries) {
            // Only the count is reported, and copying into a LinkedHashMap keeps the source map's
            // iteration order.
            impressions.put(entry.key, entry.value.second)
        }
        val vararg: Array<Pair<String, String>> = arrayOf(
            "current_page" to pageName,
            "list_total_post_viewed" to impressions.toString()
        )

        val value = mapOf(*vararg)
        // Unlike the loaded report, nothing is logged when no post has been viewed.
        if (!impressions.isEmpty() && eventAnalytics != null) {
            InAppMessagingHelper.logAnalyticsEvent("TotalPostViewed", value, eventAnalytics)
        }
    }

    override fun clear() {
        viewedPosts.clear()
        loadedPosts.clear()
    }

    override fun trackTotalPostLoaded() {
        val pageName = "Home newsfeed page"
        val impressions: MutableMap<String, Int> = LinkedHashMap<String, Int>(loadedPosts.size)
        for (entry: MutableMap.MutableEntry<String, Pair<Long, Int>> in loadedPosts.entries) {
            impressions.put(entry.key, entry.value.second)
        }
        val args: Array<Pair<String, String>> = arrayOf(
            "current_page" to pageName,
            "list_total_post_loaded" to "$impressions"
        )
        val value = mapOf(*args)
        if (eventAnalytics != null) {
            InAppMessagingHelper.logAnalyticsEvent("TotalPostLoaded", value, eventAnalytics)
        }
    }

    override fun markPostViewed(postId: String) {
        // An unseen post starts at (0, 0), so its first mark always counts. Example: marks at T,
        // T+1500 ms and T+2500 ms count at T and T+2500, because the timestamp moves only when a
        // mark counts, giving 2.
        val value = viewedPosts[postId] ?: (0L to 0)
        val now = System.currentTimeMillis()
        // A post is counted again only if its last count is more than 2 seconds old
        if (now - value.first > 2000) {
            viewedPosts[postId] =
                Pair(now, value.second + 1)
        }
    }

    override fun markPostsLoaded(postIds: ArrayList<String>) {
        // One timestamp serves the whole batch, so an id repeated in the same list is counted
        // once.
        val now = System.currentTimeMillis()
        for (postId in postIds) {
            val value = loadedPosts[postId] ?: (0L to 0)
            // A post is counted again only if its last count is more than 2 seconds old
            if (now - value.first > 2000) {
                loadedPosts.put(
                    postId,
                    Pair(now, value.second + 1)
                )
            }
        }
    }

    override fun trackPostSayaPageViewed() {
        eventAnalytics?.let { InAppMessagingHelper.logAnalyticsEvent("PostinganPostSayaPageViewed", emptyMap(), it) }
    }

    override fun trackPostJelajahiPageViewed() {
        eventAnalytics?.let { InAppMessagingHelper.logAnalyticsEvent("PostinganJelajahiPageViewed", emptyMap(), it) }
    }

    override fun trackPostTemanPageViewed() {
        eventAnalytics?.let { InAppMessagingHelper.logAnalyticsEvent("PostinganTemanPageViewed", emptyMap(), it) }
    }
}
