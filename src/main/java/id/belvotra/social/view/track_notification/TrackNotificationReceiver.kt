/*
 * Turns push-notification click and dismiss broadcasts into analytics. IntentFactory copies the
 * notification data into string extras, which onReceive reads back by name before branching on the
 * intent action: a click opens the deep link, logs a CLICKED event and reports a marketing touch,
 * while a dismiss only logs a DISMISSED event. The lateinit dependencies are injected at the start
 * of onReceive.
 */
package id.belvotra.social.view.track_notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.support.InAppMessagingHelper
import app.prefs.PreferenceStore
import app.support.AppUtils
import h7.DeepLinkLauncher
import id.belvotra.analytic.model.Event
import id.belvotra.analytic.model.MarketingChannel
import dagger.android.AndroidInjection
import analytics2.AnalyticsTracker

class TrackNotificationReceiver : BroadcastReceiver() {

    lateinit var belvotraEventAnalytics: AnalyticsTracker
    lateinit var msaPreferenceManager: PreferenceStore

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Sets no action, so the caller must set one of the two action strings or onReceive does
     * nothing.
     */
    object IntentFactory {
        @JvmStatic
        fun createIntent(
            context: Context,
            notificationExtraData: Map<String, String>,
        ) = Intent(
            context,
            TrackNotificationReceiver::class.java
        ).apply {
            val bundle = Bundle()
            for (key in notificationExtraData.keys) {
                bundle.putString(key, notificationExtraData[key])
            }

            this.putExtras(bundle)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Must run first, because reading either lateinit field before injection throws.
        AndroidInjection.inject(this, context)
        // Missing extras or a null intent become empty strings, so the event maps always hold
        // three string values.
        val title = intent?.getStringExtra("TITLE") ?: ""
        val deepLink = intent?.getStringExtra("DEEP_LINK") ?: ""
        val action = intent?.action ?: ""

        when (action) {
            "msa.notification.click" -> {
                intent?.let {
                    // Opens the notification's deep link, forwarding all extras
                    DeepLinkLauncher(context, msaPreferenceManager).launch(it)
                }

                val analyticsProps = mapOf(
                    "notification_title" to title,
                    "notification_deeplink" to deepLink,
                    "notification_state" to "CLICKED"
                )
                belvotraEventAnalytics.trackEvent(Event("MobilePushNotification", analyticsProps))

                // When marketingComponent is null the marketing touch is skipped, but the
                // analytics event above is still sent.
                AppUtils.marketingComponent?.track(
                    MarketingChannel.PushNotification(title, deepLink)
                )
            }
            "msa.notification.dismiss" -> {
                val analyticsProps = mapOf(
                    "notification_title" to title,
                    "notification_deeplink" to deepLink,
                    "notification_state" to "DISMISSED"
                )

                InAppMessagingHelper.logAnalyticsEvent(
                    "MobilePushNotification",
                    analyticsProps,
                    belvotraEventAnalytics
                )
            }
        }
    }
}
