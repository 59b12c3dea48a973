/*
 * Handles a tap on the SLA section by only logging SLASectionClick with the variant's lowercase
 * name; it starts no navigation.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants.SlaDescriptionVariants

class SlaSectionClickListener(
    private val fragment: ProductDetailFragment
) : (SlaDescriptionVariants) -> Unit {
    override fun invoke(slaVariant: SlaDescriptionVariants) {
        fragment.eventTracker.trackEvent(
            Event(
                eventName = "SLASectionClick",
                eventProperties = mapOf("sla_variant" to slaVariant.lowercaseName()),
            )
        )
    }
}
