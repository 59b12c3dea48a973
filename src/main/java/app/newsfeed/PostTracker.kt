package app.newsfeed

/** Counts the posts a feed loads and shows, and reports them and the feed pages to analytics. */
interface PostTracker {
    fun trackTotalPostViewed()

    fun clear()

    fun trackTotalPostLoaded()

    fun markPostViewed(postId: String)

    fun markPostsLoaded(postIds: ArrayList<String>)

    fun trackPostSayaPageViewed()

    fun trackPostJelajahiPageViewed()

    fun trackPostTemanPageViewed()
}
