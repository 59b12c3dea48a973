/*
 * Asks the model's listener to delete this model's reply when invoked.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

class ReplyDeleteHandler(
    private val model: DiscussionReplyModel
) : Function0<Unit> {
    override fun invoke() {
        model.listener.onDeleteReply(
            reply = model.productReplyDiscussion
        )
    }
}
