package app.discussion2

import app.mapping.ApiResult
import id.belvotra.social2.data.dto.PostCommentDto
import post.ProductReplyDiscussion

/** Posts a reply to a discussion; ReplyDiscussionDelegate is the app's implementation. */
interface ReplyDiscussionGateway {
    suspend fun reply(productId: String, dto: PostCommentDto): ApiResult<ProductReplyDiscussion>
}
