package callbacks

import id.belvotra.social.models.NotificationResult
import id.belvotra.social.models.notification.NotificationEventType

/** Takes a tap on a notification's secondary button (share the group or the redemption). */
fun interface SecondaryActionListener {
    fun onClick(result: NotificationResult, event: NotificationEventType)
}
