/*
 * Logs highlight-screen analytics through logAnalyticsEvent, and every event carries the segment
 * taken from remote config. Tab navigation sends HighlightTabClicked with the section. Toggles and
 * shares both send HighlightProductClicked: toggles use a fixed PROMOTION section plus an is_ended
 * flag, and shares use the caller's section.
 */
package app.highlight

import analytics2.AnalyticsTracker
import app.ui.support.logAnalyticsEvent
import config.RemoteConfig

internal class HighlightTracker(
    private val evenTracker: AnalyticsTracker,
    remoteConfig: RemoteConfig
) : NavigationCallbacks {

    /**
     * Read once at construction, so later remote config changes do not reach events sent by this
     * instance.
     */
    private val trendingVariant = remoteConfig.getString("trending_variant")

    override fun onNavigate(
        section: String
    ) {
        logAnalyticsEvent(
            event = "HighlightTabClicked",
            params = mapOf(
                "segment" to trendingVariant,
                "section" to section,
            ),
            eventTracker = evenTracker
        )
    }

    override fun onToggle(
        sku: String,
        isEnded: Boolean
    ) {
        logAnalyticsEvent(
            event = "HighlightProductClicked",
            params = mapOf(
                "sku" to sku,
                "section" to "PROMOTION",
                "segment" to trendingVariant,
                "is_ended" to isEnded,
            ),
            eventTracker = evenTracker
        )
    }

    override fun onShare(
        sku: String,
        section: String
    ) {
        logAnalyticsEvent(
            event = "HighlightProductClicked",
            params = mapOf(
                "sku" to sku,
                "section" to section,
                "segment" to trendingVariant,
            ),
            eventTracker = evenTracker
        )
    }
}
