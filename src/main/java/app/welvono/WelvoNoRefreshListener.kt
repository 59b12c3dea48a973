/*
 * A swipe-to-refresh gesture calls refresh on the fragment's list adapter, which is read anew on
 * each swipe.
 */
package app.welvono

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.belvotra.xmission.presentation.detail.finished.WelvoNoFragment

class WelvoNoRefreshListener(
  private val fragment: WelvoNoFragment
): SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    fragment.welvoNoListAdapter.refresh()
  }
}
