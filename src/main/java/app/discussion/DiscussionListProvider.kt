package app.discussion

import app.discussion4.ProductDiscussionApi
import app.flow.m_2
import post.ProductReplyDiscussion

class DiscussionListProvider(
    private val repository: ProductDiscussionApi
) : DiscussionListUseCase {

    /**
     * Each invoke calls observeComments again and returns that stream as is.
     */
    override fun invoke(): m_2<List<ProductReplyDiscussion>> = repository.observeComments()
}
