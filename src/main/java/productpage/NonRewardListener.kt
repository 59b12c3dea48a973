package productpage

import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.NonRewardSKUInfoExpandableView
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment

/**
 * Told when the non-reward SKU notice on the product page is opened or closed; records which way,
 * for the product shown.
 */
class NonRewardListener(private val fragment: ProductDetailFragment) : NonRewardSKUInfoExpandableView.ToggleListener {
    override fun onToggle(expanded: Boolean) {
        fragment.eventTracker.trackEvent(
            Event("GarveroNonRewardSKUInfoToggled", mapOf("sku" to fragment.sku, "is_expanded" to expanded))
        )
    }
}
