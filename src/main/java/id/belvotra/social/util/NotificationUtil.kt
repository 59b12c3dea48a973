/*
 * Marks a notification as read from an Intent's "inboxNotificationId" extra. It first sends a
 * server update for the stored phone number, and only when that succeeds does it mark the local
 * record read. Intents with a missing or empty id do nothing.
 */
package id.belvotra.social.util

import android.content.Intent
import app.network.api.PostApi
import ui.images.NoOpMessageCallback
import id.belvotra.social.database.notification.NotificationResultsRepository
import id.belvotra.social.services.ServiceWrapper
import app.prefs.PreferenceStore

class NotificationUtil(
    private val serviceWrapper: ServiceWrapper,
    private val msaPreferenceManager: PreferenceStore,
    private val contentService: PostApi,
    private val notificationResultsRepository: NotificationResultsRepository
) {
    companion object {
        /**
         * These are process-wide mutable fields shared by every instance, each starting as an
         * empty string. Nothing in this class reads or writes them.
         */
        var pendingNotificationId: String = ""
        var pendingNotificationType: String = ""
        var pendingNotificationTitle: String = ""
    }

    fun markNotificationAsRead(intent: Intent) {

        val inboxNotificationId = intent.getStringExtra("inboxNotificationId")

        if (!inboxNotificationId.isNullOrEmpty()) {
            // The phone number falls back to an empty string when none is stored. The notification
            // type is always sent empty.
            serviceWrapper.invokeServiceWithNoReturn(
                serviceCall = {
                    contentService.updateNotification(
                        msaPreferenceManager.getPhoneNumber().orEmpty(),
                        inboxNotificationId,
                        notificationType = ""
                    )
                },
                successFunction = {
                    notificationResultsRepository.markAsRead(
                        notificationId = inboxNotificationId,
                        callback = NoOpMessageCallback()
                    )
                }
            )
        }
    }
}
