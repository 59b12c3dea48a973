/*
 * Requests the next redeem history page whenever the endless scroll base calls onLoadMore, guarded
 * by the view model's flags.
 */
package app.redeem

import androidx.recyclerview.widget.LinearLayoutManager
import app.click.EndlessScrollListener
import id.belvotra.xmapanpoint.presentation.reward.history.RedeemStatusHistoryFragment

class RedeemStatusScrollListener(
    manager: LinearLayoutManager,
    private val redeemFragment: RedeemStatusHistoryFragment
) : EndlessScrollListener(manager) {
    override fun onLoadMore() {
        if (redeemFragment.redeemStatusViewModel.isLoading) return
        if (redeemFragment.redeemStatusViewModel.hasNextPage) {
            // Flagged first so further scroll callbacks skip; page then moves, e.g. 1 to 2.
            redeemFragment.redeemStatusViewModel.isLoading = true
            redeemFragment.redeemStatusViewModel.page++
            redeemFragment.loadHistory()
        }
    }
}
