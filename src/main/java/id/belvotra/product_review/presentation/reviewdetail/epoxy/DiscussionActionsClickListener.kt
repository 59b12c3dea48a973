/*
 * Click handler for a discussion's actions: it passes the model's discussion and its listener's
 * delete, report and unfollow callbacks to the model's handleReviewAction.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.view.View

internal class DiscussionActionsClickListener(
    private val model: ReviewDiscussionModel
) : (View) -> Unit {

    override fun invoke(v: View) {
        model.handleReviewAction(
            model.discussion,
            model.listener::onDelete,
            model.listener::onReport,
            model.listener::onUnfollow
        )
    }
}
