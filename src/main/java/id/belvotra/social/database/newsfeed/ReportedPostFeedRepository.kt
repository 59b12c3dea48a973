package id.belvotra.social.database.newsfeed

import android.os.Handler
import app.util3.AsyncRunner
import app.feed.dao.SocialPostRepository
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback

/**
 * Each override forwards one call to reportedPostsFeedDao and checks nothing itself; a null postId
 * goes to the DAO unchanged.
 */
class ReportedPostFeedRepository(database : MSADb, val converters: JsonConverter) : SocialPostRepository(database) {
    // Clears every stored post of this feed.
    override suspend fun fetchFeed() {
        return (database as MSADb).reportedPostsFeedDao().deleteAll()
    }

    override fun getPost(activityId: String, callback: PostTitleCallback) {
        // The lookup sits in the block given to AsyncRunner.runAsync, and callback is passed along
        // with it, so nothing is returned directly.
        return AsyncRunner.runAsync({
            return@runAsync (database as MSADb).reportedPostsFeedDao().findByPostId(activityId)
        },
            callback)
    }

    override fun insert(posts: List<*>, callback: Handler.Callback) {
        // posts is an unchecked List<*>; element types are not checked before insertAll receives
        // the list.
        return AsyncRunner.runAsync({
            return@runAsync (database as MSADb).reportedPostsFeedDao().insertAll(posts)
        }, callback)
    }

    override fun updateComment(postId: String?, latestComment: Array<Comment>, callback: Handler.Callback) {
        // The whole comment array becomes one JSON value inside the same block as the DAO update,
        // so the conversion runs as part of that work.
        return AsyncRunner.runAsync({
            (database as MSADb).reportedPostsFeedDao()
                .updateComment(postId, converters.toJsonComments(latestComment))
        }, callback)
    }

    override fun updateLike(postId: String?, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).reportedPostsFeedDao().updateLike(postId, reactionId)
        },
            callback)
    }

    override fun deleteComment(commentId: String?) {

    }

    /**
     * Unlike the other update methods, postId must be non-null here.
     */
    override fun updateLikeReactionId(postId: String, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).reportedPostsFeedDao().updateLikeReactionId(postId, reactionId)
        }, callback)
    }

    override fun updateReportCountAndId(postId: String?, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).reportedPostsFeedDao().updateReportCountAndId(postId, reactionId)
        },
            callback)
    }

    override fun deleteLike(postId: String?, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).reportedPostsFeedDao().deleteLike(postId)
        },
            callback)
    }

    override fun deletePost(postId: String?, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).reportedPostsFeedDao().deletePost(postId)
        },
            callback)
    }
}
