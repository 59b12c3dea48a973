/*
 * Logs a start-discussion event for the current SKU and opens CreateDiscussionActivity prefilled
 * with this product, following the same steps as the Alt listener.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import app.garvero.model.ProductDetailUiModel
import id.belvotra.analytic.model.Event
import id.belvotra.social2.presentation.createpost.CreateDiscussionActivity

class PdpStartDiscussionClickListener(
    private val fragment: ProductDetailFragment,
    private val productModel: ProductDetailUiModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.eventTracker.trackEvent(
            Event(
                eventName = "GarveroPdpStartDiscussionClicked",
                eventProperties = mapOf(
                    "sku" to fragment.sku,
                )
            )
        )
        // requireActivity throws if the fragment is detached, so this launch only works while the
        // fragment is attached.
        fragment.requireActivity().startActivity(
            CreateDiscussionActivity.createIntent(
                context = fragment.requireActivity(),
                productImage = productModel.image ?: DEFAULT_FLAG,
                productName = productModel.name ?: DEFAULT_FLAG,
                skuCode = fragment.sku,
                source = "PDP",
            )
        )
    }

    companion object {
        /**
         * Passed in place of a null image or name.
         */
        private const val DEFAULT_FLAG = ""
    }
}
