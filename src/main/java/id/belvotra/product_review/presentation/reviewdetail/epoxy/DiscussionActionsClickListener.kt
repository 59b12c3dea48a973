package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.view.View

/**
 * Passes the delete, report and unfollow handlers as references bound to model.listener. The
 * actions menu decides which one runs.
 */
internal class DiscussionActionsClickListener(
    private val model: ReviewDiscussionModel
) : (View) -> Unit {

    override fun invoke(v: View) {
        model.showDiscussionActions(
            model.discussion,
            model.listener::onDeleteDiscussion,
            model.listener::onReportDiscussion,
            model.listener::onUnfollowDiscussion
        )
    }
}
