/*
 * Triggers loading the next page of product reviews when the endless-scroll listener reports that
 * the list reached its end.
 */
package app.social.gallery

import androidx.recyclerview.widget.RecyclerView
import app.click.EndlessScrollListener
import id.belvotra.product_review.presentation.reviews.ProductReviewListActivity

class ProductReviewPagingListener(
    layoutManager: RecyclerView.LayoutManager,
    private val activity: ProductReviewListActivity
) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore() {
        // The SKU is read from the activity's navigation data on every load, not stored by this
        // listener.
        activity.viewModel.loadMoreProductReviews(activity.navigationData.value.sku)
    }
}
