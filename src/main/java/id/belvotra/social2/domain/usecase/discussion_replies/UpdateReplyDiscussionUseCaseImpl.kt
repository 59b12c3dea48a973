/*
 * Sends an edited reply to the discussion API's updateReply on the IO dispatcher, returning
 * nothing to the caller.
 */
package id.belvotra.social2.domain.usecase.discussion_replies

import app.discussion.UpdateReplyDiscussionUseCase
import app.dispatch.DispatcherProvider
import app.discussion4.ProductDiscussionApi
import kotlinx.coroutines.withContext
import post.ProductReplyDiscussion

class UpdateReplyDiscussionUseCaseImpl(
    private val replyDiscussionRepository: ProductDiscussionApi,
    private val dispatcherProvider: DispatcherProvider
) : UpdateReplyDiscussionUseCase {

    override suspend fun invoke(reply: ProductReplyDiscussion) {
        // The caller stays suspended until updateReply returns, and its result is discarded.
        withContext(dispatcherProvider.io()) {
            replyDiscussionRepository.updateReply(reply)
        }
    }
}
