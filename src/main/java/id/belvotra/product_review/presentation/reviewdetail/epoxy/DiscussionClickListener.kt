/*
 * Click handler that forwards the model's discussion to its listener's onDiscussionClick and
 * ignores the clicked view.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.view.View

internal class DiscussionClickListener(
    private val model: ReviewDiscussionModel
) : (View) -> Unit {

    override fun invoke(v: View) {
        model.listener.onDiscussionClick(model.discussion)
    }
}
