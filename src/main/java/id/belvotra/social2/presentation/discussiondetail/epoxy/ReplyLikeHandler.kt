/*
 * Passes the new like flag and this model's reply to the listener's onLikeReply.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

class ReplyLikeHandler(
    private val model: DiscussionReplyModel
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        model.listener.onLikeReply(
            isLike = p1,
            reply = model.productReplyDiscussion
        )
    }
}
