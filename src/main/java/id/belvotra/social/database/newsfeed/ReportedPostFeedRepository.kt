/*
 * Stores and updates reported-post feed rows through the reportedPostsFeedDao of the inherited
 * container. Every method except fetchFeed and deleteComment wraps one DAO call in a block and
 * hands it, with the caller's callback, to AsyncRunner.runAsync, so how and when that block runs
 * and how its result reaches the callback rests with AsyncRunner. fetchFeed is a suspend function
 * that calls the DAO directly instead. The only state held here is the database container and the
 * JsonConverter, which turns comment arrays into JSON before they are stored.
 */
package id.belvotra.social.database.newsfeed

import android.os.Handler
import app.util3.AsyncRunner
import app.feed.dao.SocialPostRepository
import id.belvotra.social.models.feed.ReportedPostsFeed
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback

class ReportedPostFeedRepository(database : MSADb, val converters: JsonConverter) : SocialPostRepository<ReportedPostsFeed>(database) {
    // Clears every stored post of this feed.
    override suspend fun fetchFeed() {
        return container.reportedPostsFeedDao().clearNewsFeed()
    }

    /**
     * The block's value, the row found for activityId, is what runAsync receives alongside the
     * PostTitleCallback.
     */
    override fun fetchPostDetail(activityId: String, callback: PostTitleCallback) {
        return AsyncRunner.runAsync({
            return@runAsync container.reportedPostsFeedDao().findByPostId(activityId)
        },
            callback)
    }

    override fun insertPosts(posts: List<ReportedPostsFeed>, callback: Handler.Callback) {
        // The list goes to insertAll as is, inside the block handed to AsyncRunner, once that block
        // runs.
        return AsyncRunner.runAsync({
            return@runAsync container.reportedPostsFeedDao().insertAll(posts)
        }, callback)
    }

    /**
     * The comment array is converted with toJsonComments inside the block, so the conversion
     * happens when runAsync runs the block, and the resulting JSON string goes to
     * updateLikeReactionId for postId.
     */
    override fun insertComments(postId: String, latestComment: Array<Comment>, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.reportedPostsFeedDao()
                .updateLikeReactionId(postId, converters.toJsonComments(latestComment))
        }, callback)
    }

    override fun likePost(postId: String, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.reportedPostsFeedDao().updateLikeReactionCount(postId, reactionId)
        },
            callback)
    }

    override fun deleteComment(commentId: String) {

    }

    override fun unlikeComment(postId: String, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.reportedPostsFeedDao().updateLatestComments(postId, reactionId)
        }, callback)
    }

    override fun unlikePost(postId: String, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.reportedPostsFeedDao().updateReportReactionId(postId, reactionId)
        },
            callback)
    }

    override fun deletePost(postId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.reportedPostsFeedDao().deleteNewsFeedByActor(postId)
        },
            callback)
    }

    override fun reportPost(postId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.reportedPostsFeedDao().unlikePost(postId)
        },
            callback)
    }
}
