/*
 * Sends analytics events for the homepage highlight section through the tracker taken from the
 * context's upload component. The trending_variant string is read from remote config when the
 * tracker is built. It is attached to both click events, while the swipe event carries only its
 * section.
 */
package app.highlight2

import analytics2.AnalyticsTracker
import android.content.Context
import app.products.HighlightProducts
import app.support.uploadComponent
import config.RemoteConfig
import id.belvotra.analytic.model.Event

class HighlightTracker(context: Context) {

    private val belvotraEventAnalytics: AnalyticsTracker = context.uploadComponent().analytics()
    private val remoteConfig: RemoteConfig = context.uploadComponent().remoteConfig()

    /**
     * This is read once per instance, so later remote config changes reach only a newly created
     * tracker.
     */
    internal val trendingVariant = remoteConfig.getString("trending_variant")

    fun trackHighlightProductClicked(highlightProducts: HighlightProducts, section: String, isEnded: Boolean) {
        // For section PROMOTION the map gains is_ended. For any other section the fourth pair has
        // an empty key and an empty value, so that extra entry is sent along with sku, variant and
        // section.
        belvotraEventAnalytics.trackEvent(
            Event(
                eventName = "HighlightHomepageProductClicked",
                eventProperties = mapOf(
                    "sku" to highlightProducts.sku,
                    "variant" to trendingVariant,
                    "section" to section,
                    if(section == "PROMOTION") "is_ended" to isEnded else "" to ""
                )
            )
        )
    }

    fun trackSeeAllClicked(section: String, src: String) {
        belvotraEventAnalytics.trackEvent(
            Event(
                eventName = "HighlightHomepageSeeAllClicked",
                eventProperties = mapOf(
                    "variant" to trendingVariant,
                    "section" to section,
                    "source" to src
                )
            )
        )
    }

    fun trackProductSwiped(event: String){
        // The caller's string is sent as the section property.
        belvotraEventAnalytics.trackEvent(
            Event(
                eventName = "HomepageHighlightProductSwiped",
                eventProperties = mapOf(
                    "section" to event
                )
            )
        )
    }

}
