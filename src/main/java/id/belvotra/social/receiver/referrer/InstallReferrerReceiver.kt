/*
 * Handles install-referrer broadcasts. After injecting its dependencies, it strips "utm_source",
 * "=" and "%3D" from the referrer extra. The result is stored under "referrer" only if it parses
 * as a UUID. An analytics event is reported when the action or the extra is unexpected, and again
 * when parsing fails.
 */
package id.belvotra.social.receiver.referrer

import analytics2.AnalyticsTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.EventAndMoshiHelpers
import dagger.android.AndroidInjection
import java.util.UUID
import javax.inject.Inject
import app.prefs.PreferenceStore

class InstallReferrerReceiver : BroadcastReceiver() {
    @Inject
    lateinit var msaPreferenceManager: PreferenceStore

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    override fun onReceive(context: Context, intent: Intent) {
        // Injected first: the check below already logs through belvotraEventAnalytics.
        AndroidInjection.inject(this, context)
        // An unexpected action or a missing extra is only logged and processing continues. A null
        // extra becomes an empty string, which then fails UUID parsing.
        if (!intent.action.equals("com.android.vending.INSTALL_REFERRER") || intent.getStringExtra(
                "referrer"
            ) == null
        ) {
            EventAndMoshiHelpers.trackEvent("InstallReferrerReceiverDataUnexpected", null, 2, null, belvotraEventAnalytics)
        }

        val cleanReferrerAttribution = intent.getStringExtra("referrer")?.replace(
            "utm_source",
            ""
        )
            ?.replace(
                "=",
                ""
            )?.replace(
                "%3D",
                ""
            ) ?: ""
        try {
            // This call only checks the format: a string that is not a UUID throws, which skips
            // the save.
            UUID.fromString(cleanReferrerAttribution)
            msaPreferenceManager.saveString(
                "referrer",
                cleanReferrerAttribution
            )

        } catch (e: Exception) {
            EventAndMoshiHelpers.trackEvent("InstallReferrerReceiverDataUnexpected", null, 2, null, belvotraEventAnalytics)
        }
    }
}
