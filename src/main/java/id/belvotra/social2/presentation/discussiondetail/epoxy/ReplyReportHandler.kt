/*
 * Asks the model's listener to report this model's reply when invoked.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

class ReplyReportHandler(
    private val model: DiscussionReplyModel
) : Function0<Unit> {
    override fun invoke() {
        model.listener.onReportReply(
            reply = model.productReplyDiscussion
        )
    }
}
