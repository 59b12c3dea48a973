package app.discussion

import kotlinx.coroutines.flow.Flow
import post.ProductReplyDiscussion

/** Observes the cached replies of a discussion; DiscussionListProvider is the app's implementation. */
interface DiscussionListUseCase {
    operator fun invoke(): Flow<List<ProductReplyDiscussion>>
}
