package id.belvotra.social.models.notification

/** One filter chip of the notification inbox: the key sent with requests and the label shown. */
data class NotificationFilter(
    val key: String,
    val displayName: String,
)
