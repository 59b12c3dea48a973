package app.di.growth

/**
 * The growth events store: a tracked event, with its properties and the device's, is kept for the
 * periodic upload.
 */
interface ChatApi {
    suspend fun trackEvent(
        eventName: String?,
        eventProperties: MutableList<Pair<String, String>>,
        deviceProperties: MutableMap<String, String?>
    )
}
