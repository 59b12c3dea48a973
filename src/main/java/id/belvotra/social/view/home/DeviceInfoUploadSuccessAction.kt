/*
 * Runs after a successful device upload: it publishes the token on the observer's fcmToken, then
 * logs the token and device ID.
 */
package id.belvotra.social.view.home

import app.clipboard.Event

internal class DeviceInfoUploadSuccessAction(
    private val observer: HomeDataObserver,
    private val fcmToken: String,
    private val deviceId: String
) : () -> Unit {
    override fun invoke() {
                    // Wrapping the token in Event lets observers consume it only once.
                    observer.fcmToken.value = Event(fcmToken)
                    MLogger.d(
                        HomeDataObserver.TAG_LOG,
                        "Update FCM token $fcmToken and device ID $deviceId successfully "
                    )
                }
}
