/*
 * Abstract feed store built on the MSADb pool, with post and comment operations that subclasses
 * implement. Its companion adds quiet variants that pass a fresh no-op callback, so callers can
 * fire an operation without supplying a reply handler.
 */
package app.feed.dao

import android.os.Handler
import app.post.media.PostTitleCallback
import id.belvotra.social.database.MSADb
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment
import pool.AbstractPool

/**
 * T ties insertPosts to a single Post subtype; fetchFeed clears the stored feed. The other operations report back
 * through a Handler.Callback.
 */
abstract class SocialPostRepository<T : Post>(database: MSADb) : AbstractPool<MSADb>(database)
{
    abstract suspend fun fetchFeed()

    /**
     * This is the only operation that reports through a PostTitleCallback instead of a
     * Handler.Callback.
     */
    abstract fun fetchPostDetail(
        postId: String,
        callback: PostTitleCallback,
    )

    abstract fun insertPosts(
        posts: List<T>,
        callback: Handler.Callback,
    )

    abstract fun likePost(
        postId: String,
        userId: String,
        callback: Handler.Callback,
    )

    abstract fun unlikePost(
        postId: String,
        userId: String,
        callback: Handler.Callback,
    )

    abstract fun deletePost(
        postId: String,
        callback: Handler.Callback,
    )

    abstract fun reportPost(
        postId: String,
        callback: Handler.Callback,
    )

    abstract fun insertComments(
        postId: String,
        comments: Array<Comment>,
        callback: Handler.Callback,
    )

    /**
     * Unlike the other comment operations, this one takes no callback and returns a nullable Unit
     * to the caller.
     */
    abstract fun deleteComment(
        commentId: String,
    ): Unit?

    abstract fun unlikeComment(
        commentId: String,
        replyId: String,
        callback: Handler.Callback,
    )

    /**
     * Each quiet helper makes a new no-op callback per call, and that callback returns false for
     * every message. Nothing in these helpers reacts to the reported result.
     */
    companion object
    {
        @JvmStatic
        fun SocialPostRepository<*>.likePostQuietly(
            postId: String,
            userId: String,
        ) = likePost(postId, userId, NoOpMessageCallbackOne())

        @JvmStatic
        fun SocialPostRepository<*>.unlikePostQuietly(
            postId: String,
            userId: String,
        ) = unlikePost(postId, userId, NoOpMessageCallbackTwo())

        // The element type T is kept here, so the list must still match the repository's Post
        // subtype, unlike the star-projected helpers.
        @JvmStatic
        fun <T : Post> SocialPostRepository<T>.insertPostsQuietly(posts: List<T>) =
            insertPosts(posts, NoOpMessageCallbackThree())

        @JvmStatic
        fun SocialPostRepository<*>.reportPostQuietly(postId: String) =
            reportPost(postId, NoOpMessageCallbackFive())

        @JvmStatic
        fun SocialPostRepository<*>.deletePostQuietly(postId: String) =
            deletePost(postId, NoOpMessageCallbackSix())
    }
}
