/*
 * Implements DiscussionLoader by having the discussion repository load more entries for one sku,
 * with the call run on the dispatcher that dispatcherProvider.io() returns.
 */
package id.belvotra.social2.domain.usecase.product_discussion

import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import repository.ProductDiscussionRepository
import app.mapping.ApiResult
import app.social.DiscussionLoader

class LoadMoreDiscussionFromServerUseCase(
    private val productDiscussionRepository: ProductDiscussionRepository,
    private val dispatcherProvider: DispatcherProvider,
) : DiscussionLoader {
    /**
     * The repository's ApiResult is returned unchanged, and the caller resumes on its own context.
     */
    override suspend fun loadDiscussion(sku: String): ApiResult<*> = withContext(dispatcherProvider.io()) {
        productDiscussionRepository.loadMore(sku)
    }
}
