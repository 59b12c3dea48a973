/*
 * Handles a tap on SLA content by first logging SLAContentClick with the variant's lowercase name.
 * Then, if the daily content dashboard activity exists in the app's package, it opens that
 * activity with the reward popup turned off and the deeplink source set to SLAContentClick.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants.SlaDescriptionVariants
import app.navigation2.createIntentIfClassExists

class SlaContentClickListener(
    private val fragment: ProductDetailFragment
) : (SlaDescriptionVariants) -> Unit {
    override fun invoke(slaVariant: SlaDescriptionVariants) {
        fragment.eventTracker.trackEvent(
            Event(
                eventName = "SLAContentClick",
                eventProperties = mapOf("sla_variant" to slaVariant.lowercaseName()),
            )
        )
        // The extras are set only on a non-null intent. When the class is missing, no activity
        // starts but the event has still been tracked.
        val intent = createIntentIfClassExists(
            "id.belvotra.dailycontent.presentation.DailyContentDashboardActivity",
            MsaNavigation.packageName,
        )?.apply {
            putExtra("EXTRA_DAILYCONTENT_SHOULD_SHOW_REWARD_POPUP", false)
            putExtra("EXTRA_DAILYCONTENT_DEEPLINK_SRC", "SLAContentClick")
        }
        intent?.let {
            fragment.startActivity(
                intent
            )
        }
    }
}
