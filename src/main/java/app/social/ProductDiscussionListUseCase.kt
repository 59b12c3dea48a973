/*
 * Exposes the repository's flow of product discussion lists; each invocation hands back that flow
 * directly, with no filtering or mapping.
 */
package app.social

import kotlinx.coroutines.flow.Flow
import id.belvotra.social2.domain.model.ProductDiscussion
import repository.ProductDiscussionRepository

class ProductDiscussionListUseCase(
    private val productDiscussionRepository: ProductDiscussionRepository
) : DiscussionListSource {

    override fun invoke(): Flow<List<ProductDiscussion>> {
        return productDiscussionRepository.getDiscussions()
    }
}
