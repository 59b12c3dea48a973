/*
 * Implements the SocialPostRepository operations for the main news feed, each as one newsFeedDao()
 * call through the inherited container. All operations except fetchFeed and deleteComment put
 * their DAO call in an AsyncRunner.runAsync block with the caller's callback, which this class
 * does not invoke itself. The injected JsonConverter is used only to turn comment arrays into
 * JSON.
 */
package id.belvotra.social.database.newsfeed

import android.os.Handler
import app.feed.dao.SocialPostRepository
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback
import app.util3.AsyncRunner

/**
 * dbDataConverters is read only by insertComments.
 */
class NewsFeedPostRepository(database: MSADb, private val dbDataConverters: JsonConverter) : SocialPostRepository<NewsFeed>(database) {

    /**
     * This only clears this feed through newsFeedDao().deleteAll. It runs directly in the calling
     * coroutine.
     */
    override suspend fun fetchFeed() {
        container.newsFeedDao().deleteAll()
    }

    override fun deleteComment(postId: String) {
        // This runs on the calling thread without AsyncRunner or a callback, so it finishes before
        // this method returns.
        container.newsFeedDao().deleteCommunityNews(postId)
    }

    override fun fetchPostDetail(activityId: String, callback: PostTitleCallback) {
        AsyncRunner.runAsync({
            container.newsFeedDao().findFeedByPostId(activityId)
        }, callback)
    }

    override fun insertPosts(posts: List<NewsFeed>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            // insertFeeds receives the list unchanged, and an empty list is not filtered out here.
            container.newsFeedDao().insertFeeds(posts)
        }, callback)
    }

    override fun insertComments(postId: String, latestComment: Array<Comment>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            // The JSON string is built inside the block from the array as it stands when the block
            // runs, then written for this postId.
            container.newsFeedDao().updateUserWallReaction(postId, dbDataConverters.toJsonComments(latestComment))
        }, callback)
    }

    override fun likePost(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.newsFeedDao().updateLikeReaction(postId, reactionId)
        }, callback)
    }

    override fun unlikeComment(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.newsFeedDao().updateCommentReaction(postId, reactionId)
        }, callback)
    }

    override fun unlikePost(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.newsFeedDao().updateCommunityReport(postId, reactionId)
        }, callback)
    }

    override fun deletePost(postId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.newsFeedDao().deleteUserWallFeed(postId)
        }, callback)
    }

    override fun reportPost(postId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.newsFeedDao().deleteFeed(postId)
        }, callback)
    }

}
