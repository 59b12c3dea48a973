/*
 * Answers whether product discussion is enabled by asking the repository synchronously on every
 * invocation.
 */
package app.social

import repository.ProductDiscussionRepository

class ProductDiscussionEnabledUseCase(
    private val productDiscussionRepository: ProductDiscussionRepository
) : ProductDiscussionEnabledProvider {

    override fun invoke(): Boolean {
        return productDiscussionRepository.isEnabled()
    }
}
