package app.notification

import android.os.Handler
import android.os.Message
import app.binding4.NotificationItemBinding
import app.viewmodel.resolveColor
import id.belvotra.social.models.NotificationResult
import id.belvotra.social.view.notification.NotificationResultAdapter

class NotificationReadHandler(
    private val itemBinding: NotificationItemBinding,
    private val notificationResult: NotificationResult,
    private val adapter: NotificationResultAdapter,
) : Handler.Callback {
    /**
     * Sets isRead before recoloring so the color is read after the flag changes; returning true
     * tells the Handler the message was consumed.
     */
    override fun handleMessage(message: Message): Boolean {
        notificationResult.isRead = true
        itemBinding.contentLayout.setBackgroundColor(
            notificationResult.getBackgroundColor().resolveColor(adapter.context)
        )
        return true
    }
}
