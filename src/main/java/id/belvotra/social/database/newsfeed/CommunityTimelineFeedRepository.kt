package id.belvotra.social.database.newsfeed

import android.os.Handler
import feed.FeedRepository
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback
import app.util3.AsyncRunner

class CommunityTimelineFeedRepository(database: MSADb, private val dbDataConverters: JsonConverter) : FeedRepository(database) {

    /**
     * This only calls daoThree.deleteOldFeeds. It runs directly in the calling coroutine rather
     * than through AsyncRunner.
     */
    override suspend fun fetchFeed() {
        container.daoThree.deleteOldFeeds()
    }

    /**
     * This is synchronous and has no callback, unlike the other writes here, so the DAO call has
     * finished when this returns.
     */
    override fun deleteComment(postId: String?) {
        container.daoThree.deleteByActorId(postId)
    }

    /**
     * The lookup key is activityId, and the result goes with a PostTitleCallback rather than a
     * Handler.Callback.
     */
    override fun getPost(activityId: String, callback: PostTitleCallback) {
        AsyncRunner.runAsync({
            container.daoThree.getFeedByPostId(activityId)
        }, callback)
    }

    override fun insert(posts: List<Post?>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoThree.insertAll(posts)
        }, callback)
    }

    /**
     * The comment array becomes JSON through dbDataConverters inside the runAsync block. It is
     * read, and any conversion failure happens, only when that block runs.
     */
    override fun updateComment(postId: String?, latestComment: Array<Comment?>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoThree.incrementCommentCount(postId, dbDataConverters.toJsonComments(latestComment))
        }, callback)
    }

    override fun updateLike(postId: String?, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoThree.incrementLikeCount(postId, reactionId)
        }, callback)
    }

    override fun updateLikeReactionId(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoThree.updateLikeReactionId(postId, reactionId)
        }, callback)
    }

    override fun updateReportCountAndId(postId: String?, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoThree.updateCommunityLike(postId, reactionId)
        }, callback)
    }

    override fun deleteLike(postId: String?, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoThree.decrementLikeCount(postId)
        }, callback)
    }

    override fun deletePost(postId: String?, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.daoThree.deleteByPostId(postId)
        }, callback)
    }

}
