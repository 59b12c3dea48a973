/*
 * Turns a swipe-to-refresh gesture into a refresh of the request list fragment's adapter, which is
 * read anew on each swipe.
 */
package app.bravomex

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.ZalvatroRequestListFragment

class ZalvatroRequestListRefreshListener(private val fragment: ZalvatroRequestListFragment) :
  SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    fragment.zalvatroRequestAdapter.refresh()
  }
}
