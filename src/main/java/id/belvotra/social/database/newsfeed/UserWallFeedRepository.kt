package id.belvotra.social.database.newsfeed

import android.os.Handler
import app.util3.AsyncRunner
import app.feed.dao.SocialPostRepository
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback

/**
 * Same shape as ReportedPostFeedRepository but bound to userWallFeedDao, whose lookup and insert
 * methods use different names. A null postId is forwarded unchecked.
 */
class UserWallFeedRepository(database : MSADb, val converters: JsonConverter) : SocialPostRepository(database) {
    // Clears every stored post of this feed.
    override suspend fun fetchFeed() {
        return (database as MSADb).userWallFeedDao().deleteAll()
    }

    override fun getPost(activityId: String, callback: PostTitleCallback) {
        // The result of findFeedByPostId is produced inside the runAsync block and handed on with
        // callback.
        return AsyncRunner.runAsync({
            return@runAsync (database as MSADb).userWallFeedDao().findFeedByPostId(activityId)
        },
            callback)
    }

    override fun insert(posts: List<*>, callback: Handler.Callback) {
        // posts is an unchecked List<*>; insertFeeds gets it as is, with no element type check.
        return AsyncRunner.runAsync({
            return@runAsync (database as MSADb).userWallFeedDao().insertFeeds(posts)
        }, callback)
    }

    override fun updateComment(postId: String?, latestComment: Array<Comment>, callback: Handler.Callback) {
        // Comments are stored through their JSON form from converters, built inside the block with
        // the DAO call.
        return AsyncRunner.runAsync({
            (database as MSADb).userWallFeedDao()
                .updateComment(postId, converters.toJsonComments(latestComment))
        }, callback)
    }

    override fun updateLike(postId: String?, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).userWallFeedDao().updateLike(postId, reactionId)
        },
            callback)
    }

    override fun deleteComment(commentId: String?) {

    }

    override fun updateLikeReactionId(postId: String, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).userWallFeedDao().updateLikeReactionId(postId, reactionId)
        }, callback)
    }

    override fun updateReportCountAndId(postId: String?, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).userWallFeedDao().updateReportCountAndId(postId, reactionId)
        },
            callback)
    }

    override fun deleteLike(postId: String?, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).userWallFeedDao().deleteLike(postId)
        },
            callback)
    }

    override fun deletePost(postId: String?, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            (database as MSADb).userWallFeedDao().deletePost(postId)
        },
            callback)
    }
}
