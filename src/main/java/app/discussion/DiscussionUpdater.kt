/*
 * Serves the discussion update use case by handing id, new content and the private flag straight
 * to the repository and returning its result.
 */
package app.discussion

import app.discussion4.ProductDiscussionApi

class DiscussionUpdater(
    private val repository: ProductDiscussionApi,
) : DiscussionUpdateUseCase {
    override suspend fun invoke(
        discussionId: String,
        content: String,
        isPrivate: Boolean
    ) = repository.updateDiscussion(discussionId, content, isPrivate)
}
