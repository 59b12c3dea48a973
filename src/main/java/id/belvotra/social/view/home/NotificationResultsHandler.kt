/*
 * Updates the home notification icon from a fetched result. The data must be a
 * NotificationResults, or the cast throws.
 */
package id.belvotra.social.view.home

import id.belvotra.social.models.NotificationResults

class NotificationResultsHandler(private val activity: HomeActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        activity.userSectionView.bindNotificationIcon(response as NotificationResults)
    }
}
