/*
 * Endless-scroll callback for the review detail list. When the base listener asks for more items,
 * it requests the next page of review discussion, but only if the view model's pagination state is
 * a success carrying true.
 */
package app.productreview.detail

import androidx.recyclerview.widget.RecyclerView
import app.click.EndlessScrollListener
import app.mapping.ApiResult
import id.belvotra.product_review.presentation.reviewdetail.ProductReviewDetailActivity

class ReviewDetailLoadMoreListener(
    layoutManager: RecyclerView.LayoutManager,
    private val activity: ProductReviewDetailActivity
) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore() {
        // Any state other than ApiResult.Success, including null, stops here without loading.
        val resourceHasMorePair =
            activity.viewModel.vmPaginationState.value as? ApiResult.Success<*>
                ?: return
        // The payload must be a Boolean or the cast throws. When it is true, the call passes the
        // current reviewId and false.
        if (resourceHasMorePair.data as Boolean) {
            activity.viewModel.loadMoreReviewDiscussion(
                activity.navigationData.reviewId,
                false
            )
        }
    }

}
