/*
 * Receives the AppsFlyer outcome for one logged event and writes an info log line on success or
 * failure. The line holds the event name and properties, plus the error description on failure;
 * the error code is not logged.
 */
package app.tracking

import com.appsflyer.attribution.AppsFlyerRequestListener

class EventTrackingListener(
    val eventName: String?,
    val properties: Map<String, Any>?
): AppsFlyerRequestListener {
    override fun onSuccess() {
        logI(
            "AppsFlyerEvent",
            "track event $eventName succeed. properties: $properties"
        )
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        logI(
            "AppsFlyerEvent",
            "track event $eventName failed because $errorDesc. properties: $properties"
        )
    }

}
