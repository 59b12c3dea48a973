/*
 * Forwards a product discussion reply to the product discussion API, posting the comment DTO under
 * the product id and returning the API result unchanged.
 */
package app.discussion2

import app.discussion4.ProductDiscussionApi
import app.mapping.ApiResult
import id.belvotra.social2.data.dto.PostCommentDto
import post.ProductReplyDiscussion

class ReplyDiscussionDelegate(
    private val replyDiscussionRepository: ProductDiscussionApi
) : ReplyDiscussionGateway {

    override suspend fun reply(
        productId: String,
        dto: PostCommentDto
    ): ApiResult<ProductReplyDiscussion> = replyDiscussionRepository.postComment(productId, dto)
}
