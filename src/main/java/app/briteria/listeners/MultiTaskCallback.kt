/*
 * Routes swipe-to-refresh and activity-result events to a screen passed in as an untyped target.
 * Each path casts that target without checking it, so the caller must pair each target with the
 * matching type.
 */
package app.briteria.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import id.belvotra.product_review.presentation.reviews.ProductReviewListActivity
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity
import id.belvotra.social.view.notification.fragments.NotificationListFragment

// Shared callback; [type] selects which kind of [target] is used and how.
class MultiTaskCallback(val target: Any?, val type: Int) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any?> {

    /**
     * Type 0 expects an OtherBriteRiaActivity target; every other type is treated as a
     * NotificationListFragment.
     */
    override fun onRefresh() {
        when (type) {
            0 -> (target as OtherBriteRiaActivity).apply {
                // The activity's own data is reloaded before the view model refreshes its feeds.
                refreshData()
                viewModel.refreshFeeds()
            }
            else -> {
                (target as NotificationListFragment).apply {
                    // The fragment's current notificationType is passed, so the refresh reloads
                    // that filter.
                    notificationVm.getNotificationFilter(notificationType)
                }
            }
        }
    }

    /**
     * This path ignores type and always expects a ProductReviewListActivity target.
     */
    override fun onActivityResult(output: Any?) {
        val activity = target as ProductReviewListActivity
        val result = output as ActivityResult
        // Reviews for the stored SKU are fetched again only when resultCode equals 200.
        if (result.resultCode == 200) {
            activity.viewModel.getProductReviews(activity.navigationData.value.sku)
        }
    }
}
