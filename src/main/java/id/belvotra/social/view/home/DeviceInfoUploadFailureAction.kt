/*
 * Logs a debug message, with the stored user ID, when uploading the FCM token and device ID fails.
 */
package id.belvotra.social.view.home

internal class DeviceInfoUploadFailureAction(
    private val observer: HomeDataObserver
) : () -> Unit {
    override fun invoke() {
                    MLogger.d(
                        HomeDataObserver.TAG_LOG,
                        "Update FCM token and device ID failed: UID:" +
                                "${observer.msaPreferenceManager.getUserId() ?: ""}"
                    )
                }
}
