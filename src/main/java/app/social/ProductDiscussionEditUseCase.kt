/*
 * Sets the liked state of one discussion under a product by delegating to the repository and
 * returning its result unchanged.
 */
package app.social

import app.mapping.ApiResult
import repository.ProductDiscussionRepository

class ProductDiscussionEditUseCase(
    private val repository: ProductDiscussionRepository
) : ReactionUpdater {

    override suspend fun updateReaction(
        productId: String,
        discussionId: String,
        isLiked: Boolean
    ): ApiResult<Unit> {
        return repository.updateReaction(productId, discussionId, isLiked)
    }
}
