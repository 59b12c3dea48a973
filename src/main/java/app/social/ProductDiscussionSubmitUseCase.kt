/*
 * Removes a comment by asking the repository to delete the discussion with the given product and
 * discussion ids.
 */
package app.social

import app.mapping.ApiResult
import repository.ProductDiscussionRepository

class ProductDiscussionSubmitUseCase(
    private val repository: ProductDiscussionRepository
) : CommentRemover {

    override suspend fun removeComment(productId: String, discussionId: String): ApiResult<Unit> {
        return repository.deleteDiscussion(productId, discussionId)
    }
}
