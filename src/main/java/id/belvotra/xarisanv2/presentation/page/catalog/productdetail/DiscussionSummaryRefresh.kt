/*
 * Refreshes the product's discussion list through the shown fragment's view model whenever it is
 * invoked with a view.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import id.belvotra.social2.presentation.ProductDiscussionListFragment

/**
 * @see [ProductDetailFragment.setupDiscussionSummary]
 */
internal class DiscussionSummaryRefresh(private val fragment: ProductDiscussionListFragment) : ((View) -> Unit) {
    override fun invoke(viewRoot: View) {
        // The view passed in is ignored, and the fragment's own sku is used as the product code.
        fragment.viewModel.refreshDiscussions(productCode = fragment.sku)
    }
}
