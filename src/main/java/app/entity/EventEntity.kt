package app.entity

/**
 * A row of Event: one tracked event kept until the periodic upload sends it. An id of 0 lets the
 * database assign one.
 */
class EventEntity(
    id: Int = 0,
    eventName: String?,
    timestamp: String?,
    timestampMillis: Long,
    senderPhone: String?,
    customParams: String?,
    deviceProperties: String?,
) {
    @JvmField val id: Int = id
    @JvmField val event: String? = eventName
    @JvmField val timestamp: String? = timestamp
    @JvmField val timestampMillis: Long = timestampMillis
    @JvmField val uid: String? = senderPhone
    @JvmField val properties: String? = customParams
    @JvmField val device: String? = deviceProperties

    override fun toString(): String =
        "EventEntity(id=$id, event=$event, timestamp=$timestamp, timestampMillis=$timestampMillis, " +
            "uid=$uid, properties=$properties, device=$device)"
}
