/*
 * Stores and updates user wall feed rows through the userWallFeedDao of the inherited container,
 * in the same way as the reported-posts repository. Every method apart from fetchFeed and
 * deleteComment builds a block with one DAO call and passes it, with the caller's callback, to
 * AsyncRunner.runAsync. fetchFeed, being a suspend function, calls deleteAll directly. Comment
 * arrays are turned into JSON by the injected JsonConverter before they reach the DAO.
 */
package id.belvotra.social.database.newsfeed

import android.os.Handler
import app.util3.AsyncRunner
import app.feed.dao.SocialPostRepository
import id.belvotra.social.models.feed.UserWallFeed
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.reaction.Comment
import app.json.JsonConverter
import app.post.media.PostTitleCallback

class UserWallFeedRepository(database : MSADb, val converters: JsonConverter) : SocialPostRepository<UserWallFeed>(database) {
    // Clears every stored post of this feed.
    override suspend fun fetchFeed() {
        return container.userWallFeedDao().deleteAll()
    }

    /**
     * findFeedByPostId's result is the block's return value, handed to runAsync together with the
     * PostTitleCallback.
     */
    override fun fetchPostDetail(activityId: String, callback: PostTitleCallback) {
        return AsyncRunner.runAsync({
            return@runAsync container.userWallFeedDao().findFeedByPostId(activityId)
        },
            callback)
    }

    override fun insertPosts(posts: List<UserWallFeed>, callback: Handler.Callback) {
        // insertFeeds gets the list as is, inside the block handed to AsyncRunner.
        return AsyncRunner.runAsync({
            return@runAsync container.userWallFeedDao().insertFeeds(posts)
        }, callback)
    }

    /**
     * toJsonComments runs inside the block, not at call time, and its JSON string is written by
     * updateCommunityReaction for postId.
     */
    override fun insertComments(postId: String, latestComment: Array<Comment>, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.userWallFeedDao()
                .updateCommunityReaction(postId, converters.toJsonComments(latestComment))
        }, callback)
    }

    override fun likePost(postId: String, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.userWallFeedDao().updateLikeReaction(postId, reactionId)
        },
            callback)
    }

    override fun deleteComment(commentId: String) {

    }

    override fun unlikeComment(postId: String, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.userWallFeedDao().updateCommentReaction(postId, reactionId)
        }, callback)
    }

    override fun unlikePost(postId: String, reactionId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.userWallFeedDao().updateUserWallReport(postId, reactionId)
        },
            callback)
    }

    override fun deletePost(postId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.userWallFeedDao().deleteCommunityFeed(postId)
        },
            callback)
    }

    /**
     * Only postId reaches the DAO, through deleteFeed; nothing else about the report is passed on
     * here.
     */
    override fun reportPost(postId: String, callback: Handler.Callback) {
        return AsyncRunner.runAsync({
            container.userWallFeedDao().deleteFeed(postId)
        },
            callback)
    }
}
