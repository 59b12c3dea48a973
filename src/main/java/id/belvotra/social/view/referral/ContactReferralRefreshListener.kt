/*
 * Lets a pull-to-refresh gesture re-run the activity's contact permission check, then hides the
 * spinner straight away.
 */
package id.belvotra.social.view.referral

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ContactReferralRefreshListener (private val activity: ContactReferralActivity): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.checkContactPermission()
        activity.binding.refreshContainer.setRefreshing(false)
    }
}
