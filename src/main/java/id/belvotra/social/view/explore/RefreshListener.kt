/*
 * On swipe-to-refresh, refetches suggested friends with the stored phone number, or an empty
 * string if none, and reports results through RefreshResultsCallback.
 */
package id.belvotra.social.view.explore

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(val activity: SuggestedFriendsActivity) : SwipeRefreshLayout.OnRefreshListener {
    // reload the suggested friends
    override fun onRefresh() {
        activity.suggestedFriendsObserver.fetch(
            activity.msaPrefManager.getPhoneNumber() ?: "",
            onResultAvailable = RefreshResultsCallback(activity)
        )
    }
}
