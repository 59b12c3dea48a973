/*
 * Asks the model's listener to pin this model's reply when invoked.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

class ReplyPinHandler(
    private val model: DiscussionReplyModel
) : Function0<Unit> {
    override fun invoke() {
        model.listener.onPinReply(
            reply = model.productReplyDiscussion
        )
    }
}
