/*
 * Handles a broadcast whose extras may carry Intent.EXTRA_CHOSEN_COMPONENT, the app picked to
 * share to. It logs a ReferralLinkShareClicked event with that component's text under the
 * share_to_app key. The tracker is looked up from the referral dashboard component on every
 * receive and stored in the field before use.
 */
package id.belvotra.referral.utils.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import analytics2.AnalyticsTracker
import app.util4.AppUtils
import app.logging.ViewUtils
import id.belvotra.analytic.model.Event
import app.referral.di2.ReferralModuleFactory

class ShareToAppReceiver : BroadcastReceiver() {
    private lateinit var eventAnalytics: AnalyticsTracker

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no context, the tracker can't be looked up, so nothing is tracked.
        if (context == null) return
        val analyticsTracker = (AppUtils.getReferralDashboardComponent(context) as ReferralModuleFactory)
            .analyticsComponent.analyticsTracker
        ViewUtils.requireNonNull(analyticsTracker)
        eventAnalytics = analyticsTracker
        val selectedComponent = intent?.extras?.getParcelable<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)
        // Kotlin's toString on a null receiver gives "null", so a missing extra still logs an
        // event with share_to_app set to "null".
        val pkgStr: String = selectedComponent.toString()
        eventAnalytics.trackEvent(
            Event(
                "ReferralLinkShareClicked", mapOf<String, String>("share_to_app" to pkgStr)
            )
        )
    }
}
