/*
 * Puts each non-null notification result into the fragment's adapter. While the fragment is
 * refreshing, it also sends the unread count to the fragment's listener for a badge.
 */
package notification

import androidx.lifecycle.Observer
import id.belvotra.social.models.NotificationResults
import id.belvotra.social.view.notification.fragments.NotificationListFragment

internal class NotificationListObserver<T>(
    private val fragment: NotificationListFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        if (t != null) {
            // A non-null value that is not NotificationResults throws ClassCastException.
            val result = t as NotificationResults
            fragment.notificationAdapter.setResults(result)
            if (fragment.isRefreshing.content == true) {
                // The badge index comes from notificationType: "transaction" gives 0, "update"
                // gives 1, and anything else gives -1.
                fragment.dataLoadedListener?.updateBadge(
                    when (fragment.notificationType) {
                        "transaction" -> 0
                        "update" -> 1
                        else -> -1
                    }, result.totalUnReadMessageCount
                )
            }
        }
    }

}
