package id.belvotra.social.database.newsfeed

import android.os.Handler
import feed.FeedRepository
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback
import app.util3.AsyncRunner

class NewsFeedPostRepository(database: MSADb, private val dbDataConverters: JsonConverter) : FeedRepository(database) {

    /**
     * This only clears this feed through daoFive.deleteAll. It runs directly in the calling
     * coroutine.
     */
    override suspend fun fetchFeed() {
        container.daoFive.deleteAll()
    }

    /**
     * This runs synchronously with no callback, so the caller takes the DAO work on its own
     * thread.
     */
    override fun deleteComment(postId: String?) {
        container.daoFive.deleteCommunityNews(postId)
    }

    override fun getPost(activityId: String, callback: PostTitleCallback) {
        AsyncRunner.runAsync({
            container.daoFive.findFeedByPostId(activityId)
        }, callback)
    }

    override fun insert(posts: List<Post?>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoFive.insertFeeds(posts)
        }, callback)
    }

    /**
     * latestComment is converted to JSON inside the runAsync block. The array is read then, not at
     * this call, so changes made to it afterwards can still be seen.
     */
    override fun updateComment(postId: String?, latestComment: Array<Comment?>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoFive.updateUserWallReaction(postId, dbDataConverters.toJsonComments(latestComment))
        }, callback)
    }

    override fun updateLike(postId: String?, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoFive.updateLikeReaction(postId, reactionId)
        }, callback)
    }

    override fun updateLikeReactionId(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoFive.updateCommentReaction(postId, reactionId)
        }, callback)
    }

    override fun updateReportCountAndId(postId: String?, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoFive.updateCommunityReport(postId, reactionId)
        }, callback)
    }

    override fun deleteLike(postId: String?, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoFive.deleteUserWallFeed(postId)
        }, callback)
    }

    override fun deletePost(postId: String?, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoFive.deleteFeed(postId)
        }, callback)
    }

}
