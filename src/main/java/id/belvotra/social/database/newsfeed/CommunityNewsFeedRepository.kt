/*
 * Maps each SocialPostRepository operation for the community news feed onto a single
 * communityNewsFeedDao() call, reached through the inherited container. Most operations wrap that
 * call in an AsyncRunner.runAsync block and pass the caller's callback along with it, so this
 * class never calls the callback itself. deleteComment and fetchFeed call the DAO directly
 * instead.
 */
package id.belvotra.social.database.newsfeed

import android.os.Handler
import app.feed.dao.SocialPostRepository
import id.belvotra.social.models.feed.CommunityNewsFeed
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback
import app.util3.AsyncRunner

class CommunityNewsFeedRepository(database: MSADb, private val dbDataConverters: JsonConverter) : SocialPostRepository<CommunityNewsFeed>(database) {

    /**
     * This only clears this feed through communityNewsFeedDao().deleteAll. It runs directly in the calling
     * coroutine, not through AsyncRunner.
     */
    override suspend fun fetchFeed() {
        container.communityNewsFeedDao().deleteAll()
    }

    override fun deleteComment(postId: String) {
        // There is no AsyncRunner and no callback here, so the delete runs on the calling thread
        // before this method returns.
        container.communityNewsFeedDao().deleteCommunityNews(postId)
    }

    override fun fetchPostDetail(activityId: String, callback: PostTitleCallback) {
        AsyncRunner.runAsync({
            // Whatever the DAO lookup returns is the block's result, handed to runAsync together
            // with the PostTitleCallback.
            container.communityNewsFeedDao().findFeedByPostId(activityId)
        }, callback)
    }

    override fun insertPosts(posts: List<CommunityNewsFeed>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            // The list goes through as given, and nothing here skips an empty list or filters out
            // duplicate posts.
            container.communityNewsFeedDao().insertFeeds(posts)
        }, callback)
    }

    override fun insertComments(postId: String, latestComment: Array<Comment>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            // The comments are turned into JSON inside the block, just before the update, so even
            // an empty array is still converted and written.
            container.communityNewsFeedDao().updateUserWallReaction(postId, dbDataConverters.toJsonComments(latestComment))
        }, callback)
    }

    override fun likePost(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityNewsFeedDao().updateLikeReaction(postId, reactionId)
        }, callback)
    }

    override fun unlikeComment(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityNewsFeedDao().updateCommentReaction(postId, reactionId)
        }, callback)
    }

    override fun unlikePost(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityNewsFeedDao().updateCommunityReport(postId, reactionId)
        }, callback)
    }

    override fun deletePost(postId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityNewsFeedDao().deleteUserWallFeed(postId)
        }, callback)
    }

    override fun reportPost(postId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityNewsFeedDao().deleteFeed(postId)
        }, callback)
    }

}
