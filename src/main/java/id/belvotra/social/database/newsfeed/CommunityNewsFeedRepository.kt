package id.belvotra.social.database.newsfeed

import android.os.Handler
import feed.FeedRepository
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback
import app.util3.AsyncRunner

class CommunityNewsFeedRepository(database: MSADb, private val dbDataConverters: JsonConverter) : FeedRepository(database) {

    /**
     * This only clears this feed through daoOne.deleteAll. It runs directly in the calling
     * coroutine, not through AsyncRunner.
     */
    override suspend fun fetchFeed() {
        container.daoOne.deleteAll()
    }

    /**
     * Unlike the other writes here, this calls the DAO synchronously with no callback, so the
     * delete has finished when the method returns.
     */
    override fun deleteComment(postId: String?) {
        container.daoOne.deleteCommunityNews(postId)
    }

    override fun getPost(activityId: String, callback: PostTitleCallback) {
        AsyncRunner.runAsync({
            container.daoOne.findFeedByPostId(activityId)
        }, callback)
    }

    override fun insert(posts: List<Post?>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoOne.insertFeeds(posts)
        }, callback)
    }

    /**
     * The comments are turned into JSON inside the runAsync block. A conversion failure shows up
     * there rather than at this call, and the array is read only when the block runs.
     */
    override fun updateComment(postId: String?, latestComment: Array<Comment?>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoOne.updateUserWallReaction(postId, dbDataConverters.toJsonComments(latestComment))
        }, callback)
    }

    override fun updateLike(postId: String?, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoOne.updateLikeReaction(postId, reactionId)
        }, callback)
    }

    override fun updateLikeReactionId(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoOne.updateCommentReaction(postId, reactionId)
        }, callback)
    }

    override fun updateReportCountAndId(postId: String?, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoOne.updateCommunityReport(postId, reactionId)
        }, callback)
    }

    override fun deleteLike(postId: String?, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoOne.deleteUserWallFeed(postId)
        }, callback)
    }

    override fun deletePost(postId: String?, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoOne.deleteFeed(postId)
        }, callback)
    }

}
