/*
 * Implements ShareService so that shareDiscussion runs the repository's refresh for one sku on the
 * dispatcher from dispatcherProvider.io().
 */
package id.belvotra.social2.domain.usecase.product_discussion

import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import repository.ProductDiscussionRepository
import app.mapping.ApiResult
import app.social.ShareService

class RefreshDiscussionsFromServerUseCase(
    private val productDiscussionRepository: ProductDiscussionRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ShareService {
    /**
     * Returns the repository's ApiResult as is; withContext suspends the caller until refresh
     * finishes.
     */
    override suspend fun shareDiscussion(sku: String): ApiResult<*> = withContext(dispatcherProvider.io()) {
        productDiscussionRepository.refresh(sku)
    }
}
