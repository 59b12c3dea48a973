/*
 * Marks one notification as read when any message reaches this Handler callback, whatever its
 * contents. It then repaints that list item's container with the background color the notification
 * reports, resolved through the adapter's context.
 */
package app.notification

import android.os.Handler
import android.os.Message
import androidx.core.content.ContextCompat
import id.belvotra.social.databinding.NotificationItemViewBinding
import id.belvotra.social.models.NotificationResult
import id.belvotra.social.view.notification.NotificationResultAdapter

class NotificationReadHandler(
    private val itemBinding: NotificationItemViewBinding,
    private val notificationResult: NotificationResult,
    private val adapter: NotificationResultAdapter,
) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        notificationResult.isRead = true
        itemBinding.container.setBackgroundColor(
            ContextCompat.getColor(adapter.context, notificationResult.getBackgroundColor())
        )
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true
    }
}
