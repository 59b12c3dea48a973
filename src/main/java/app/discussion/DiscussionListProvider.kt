/*
 * Serves the discussion list use case by returning the repository's comment Flow unchanged, so
 * collection and threading follow the repository.
 */
package app.discussion

import app.discussion4.ProductDiscussionApi
import kotlinx.coroutines.flow.Flow
import post.ProductReplyDiscussion

class DiscussionListProvider(
    private val repository: ProductDiscussionApi
) : DiscussionListUseCase {

    override fun invoke(): Flow<List<ProductReplyDiscussion>> = repository.observeComments()
}
