package app.discussion

import post.ProductReplyDiscussion

/** Puts a changed reply into the cached replies; UpdateReplyDiscussionUseCaseImpl is the app's implementation. */
interface UpdateReplyDiscussionUseCase {
    suspend operator fun invoke(reply: ProductReplyDiscussion)
}
