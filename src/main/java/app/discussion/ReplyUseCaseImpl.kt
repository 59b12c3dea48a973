package app.discussion

import app.discussion4.ProductDiscussionApi

class ReplyUseCaseImpl(
    private val repository: ProductDiscussionApi
) : ReplyUseCase {

    /**
     * Forwards straight to the repository; nothing here checks for an empty message.
     */
    override suspend fun sendReply(discussionId: String, message: String) =
        repository.replyToDiscussion(discussionId, message)
}
