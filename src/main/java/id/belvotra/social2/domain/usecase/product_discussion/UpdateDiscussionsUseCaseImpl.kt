/*
 * Implements DiscussionSaver by passing one ProductDiscussion to the repository's updateDiscussion
 * on the dispatcher from dispatcherProvider.io().
 */
package id.belvotra.social2.domain.usecase.product_discussion

import app.dispatch.DispatcherProvider
import id.belvotra.social2.domain.model.ProductDiscussion
import kotlinx.coroutines.withContext
import repository.ProductDiscussionRepository
import app.social.DiscussionSaver

class UpdateDiscussionsUseCaseImpl(
    private val productDiscussionRepository: ProductDiscussionRepository,
    private val dispatcherProvider: DispatcherProvider,
) : DiscussionSaver {
    /**
     * The explicit Unit return type keeps this expression body from returning whatever
     * updateDiscussion returns. The caller suspends until the update completes.
     */
    override suspend fun saveDiscussion(discussion: ProductDiscussion): Unit = withContext(dispatcherProvider.io()) {
        productDiscussionRepository.updateDiscussion(discussion)
    }
}
