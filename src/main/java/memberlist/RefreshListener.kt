package memberlist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberFragment

/** Pull-to-refresh on the previous-member list reloads it from the first page. */
class RefreshListener(private val fragment: PreviousMemberFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshPreviousMember()
    }
}
