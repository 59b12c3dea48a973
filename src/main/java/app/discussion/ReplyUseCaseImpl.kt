package app.discussion

import app.discussion4.ProductDiscussionApi

class ReplyUseCaseImpl(
    private val repository: ProductDiscussionApi
) : ReplyUseCase {

    /**
     * Forwards straight to the repository; nothing here checks the ids.
     */
    override suspend fun delete(discussionId: String, replyId: String) =
        repository.deleteReply(discussionId, replyId)
}
