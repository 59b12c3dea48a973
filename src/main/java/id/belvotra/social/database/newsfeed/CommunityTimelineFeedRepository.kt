/*
 * Binds each SocialPostRepository operation for the community timeline to one
 * communityTimelineFeedDao() call, reached through the inherited container. Writes and lookups are
 * wrapped in AsyncRunner.runAsync blocks that receive the caller's callback, which this class
 * never calls itself. deleteComment and fetchFeed reach the DAO directly. Comment arrays are the
 * only input converted here, through the injected JsonConverter.
 */
package id.belvotra.social.database.newsfeed

import android.os.Handler
import app.feed.dao.SocialPostRepository
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback
import app.util3.AsyncRunner

class CommunityTimelineFeedRepository(database: MSADb, private val dbDataConverters: JsonConverter) : SocialPostRepository<CommunityTimelineFeed>(database) {

    /**
     * This only calls communityTimelineFeedDao().deleteOldFeeds. It runs directly in the calling coroutine rather
     * than through AsyncRunner.
     */
    override suspend fun fetchFeed() {
        container.communityTimelineFeedDao().deleteOldFeeds()
    }

    override fun deleteComment(postId: String) {
        // The postId argument is passed to deleteByActorId unchanged, on the calling thread and
        // with no callback.
        container.communityTimelineFeedDao().deleteByActorId(postId)
    }

    override fun fetchPostDetail(activityId: String, callback: PostTitleCallback) {
        AsyncRunner.runAsync({
            // The row found by getFeedByPostId is the block's result and goes to runAsync along
            // with the PostTitleCallback.
            container.communityTimelineFeedDao().getFeedByPostId(activityId)
        }, callback)
    }

    override fun insertPosts(posts: List<CommunityTimelineFeed>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            // insertAll gets the list exactly as passed, with no guard for an empty list here.
            container.communityTimelineFeedDao().insertAll(posts)
        }, callback)
    }

    override fun insertComments(postId: String, latestComment: Array<Comment>, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            // The comments are serialized inside the block, so the conversion is part of the work
            // handed to runAsync rather than done before it. An empty array is still serialized
            // and passed on.
            container.communityTimelineFeedDao().incrementCommentCount(postId, dbDataConverters.toJsonComments(latestComment))
        }, callback)
    }

    override fun likePost(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityTimelineFeedDao().incrementLikeCount(postId, reactionId)
        }, callback)
    }

    override fun unlikeComment(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityTimelineFeedDao().updateLikeReactionId(postId, reactionId)
        }, callback)
    }

    override fun unlikePost(postId: String, reactionId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityTimelineFeedDao().updateCommunityLike(postId, reactionId)
        }, callback)
    }

    override fun deletePost(postId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityTimelineFeedDao().decrementLikeCount(postId)
        }, callback)
    }

    override fun reportPost(postId: String, callback: Handler.Callback) {
        AsyncRunner.runAsync({
            container.communityTimelineFeedDao().deleteByPostId(postId)
        }, callback)
    }

}
