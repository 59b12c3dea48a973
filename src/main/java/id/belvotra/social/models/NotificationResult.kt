/*
 * Holds one notification decoded from JSON and derives display values from it: a badge URL and a
 * typed event read from extraData, a background colour resource chosen by read state, and the time
 * string returned as timeStr for PostTimeElapse. isRead and time are var, so an instance can be
 * updated in place after loading.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonClass
import id.belvotra.social.R
import id.belvotra.social.models.notification.NotificationEventType
import id.belvotra.social.models.post.PostTimeElapse
import listing.ListItem

@JsonClass(generateAdapter = true)
data class NotificationResult (
        val id: String,
        var isRead: Boolean,
        val title: String?,
        val body: String?,
        val imageUrl: String?,
        val deeplinkUrl: String?,
        val extraData: Map<String, String>?,
        var time: String,

        val notificationType: String = "",
        val notificationFilterKey: String = ""
): PostTimeElapse(), ListItem {

    /**
     * Returns an empty string when extraData is absent, but null when the map exists without a
     * badgeImageUrl entry.
     */
    fun getBadgeUrl(): String?{
        return if (extraData != null) extraData.get("badgeImageUrl") else ""
    }
    
    /**
     * Group and redemption events need a non-blank id entry; otherwise they fall back to NoEvent,
     * as unknown or missing events do. For example, GroupActivated with a blank EXTRA_GARVERO_CODE
     * yields NoEvent.
     */
    fun getNotificationEvent(): NotificationEventType {
        val event = when(extraData?.get("EXTRA_EVENT")) {
            "GroupFinished" -> {
                val groupId = extraData?.get("EXTRA_GARVERO_CODE")
                if(!groupId.isNullOrBlank()) NotificationEventType.GroupFinished(groupId) else NotificationEventType.NoEvent()
            }
            "GroupActivated" -> {
                val groupId = extraData?.get("EXTRA_GARVERO_CODE")
                if(!groupId.isNullOrBlank()) NotificationEventType.GroupActivated(groupId) else NotificationEventType.NoEvent()
            }
            "ShipmentDelivered" -> {
                // This case takes deeplinkUrl instead of an extraData entry, with null turned into
                // an empty string.
                NotificationEventType.ShipmentDelivered(deeplinkUrl.orEmpty())
            }
            "PointRedemptionSucceed" -> {
                val redeemId = extraData?.get("EXTRA_REFERENCE_ID")
                if(!redeemId.isNullOrBlank()) NotificationEventType.PointRedemptionSucceed(redeemId) else NotificationEventType.NoEvent()
            }
            else -> NotificationEventType.NoEvent()
        }
        return event
    }

    fun getBackgroundColor(): Int {
        return if(isRead)
            R.color.bg_white
        else
            R.color.unread_notif
    }

    companion object {
        const val badgeImageUrlKey = "badgeImageUrl"
    }

    override val timeStr: String get() {
        return time
    }
}
