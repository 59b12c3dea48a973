/*
 * A swipe-to-refresh handler for the contact list that clears the refreshing indicator at once, so
 * a pull only dismisses the spinner.
 */
package obrelio

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding7.ContactListBinding
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment

class ObreLioRefreshListener(private val fragment: ContactAddMemberFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (fragment.binding as ContactListBinding).swipeRefresh.isRefreshing = false
    }
}
