/*
 * Forwards screen and event tracking to the AppsFlyer SDK. A screen sets the customer user id to a
 * resource prefix plus the screen name, and each event is logged with a listener that reports its
 * outcome.
 */
package app.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import id.belvotra.analytic.R

class AppsFlyerTrackerImpl(
    val context: Context,
    val appsFlyer: AppsFlyerLib
) : EventSink {
    override fun logScreen(screenName: String?) {
        // A null screen name is appended as the text "null" after the prefix.
        val visitorId = context.resources.getString(R.string.appsflyer_visitor_id_prefix) + screenName
        appsFlyer.setCustomerUserId(visitorId)
        appsFlyer.setAppInviteOneLink("YOUR_ONELINK_ID")
    }

    override fun logEvent(eventName: String, properties: Map<String, Any>?) =
        appsFlyer.logEvent(
            context,
            eventName,
            properties,
            EventTrackingListener(eventName, properties)
        )

}
