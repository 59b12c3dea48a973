/*
 * Click handler that passes the model's discussion briteRia to the model's openBriteRia and
 * ignores the clicked view.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.view.View

internal class DiscussionLeaderClickListener(
    private val model: ReviewDiscussionModel
) : (View) -> Unit {

    override fun invoke(v: View) {
        model.openBriteRia(model.discussion.briteRia)
    }
}
