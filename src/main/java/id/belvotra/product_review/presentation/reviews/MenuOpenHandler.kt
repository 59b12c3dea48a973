/*
 * Opens the holder's options menu when the bound view is clicked, using that view's context
 * resources.
 */
package id.belvotra.product_review.presentation.reviews

import android.view.View

internal class MenuOpenHandler(
    private val menuHolder: ProductReviewListAdapter.ViewHolder
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        menuHolder.optionsMenu.showOptionsMenu(view.context.resources)
    }
}
