/*
 * Submits a discussion post for a product, as new or as an edit depending on isEdit, by delegating
 * to the repository and returning its result.
 */
package app.social

import app.mapping.ApiResult
import discussion.api.ProductDiscussionRequest
import repository.ProductDiscussionRepository

class ProductDiscussionFetchUseCase(
    private val productDiscussionRepository: ProductDiscussionRepository
) : PostSubmitter {

    override suspend fun submitPost(
        productId: String,
        payload: ProductDiscussionRequest,
        isEdit: Boolean
    ): ApiResult<Any> {
        return productDiscussionRepository.submitPost(productId, payload, isEdit)
    }
}
