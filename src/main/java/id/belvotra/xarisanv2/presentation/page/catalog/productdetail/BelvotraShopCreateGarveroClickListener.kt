/*
 * Reacts to a tap by reading the current product-detail state. With a successful result whose shop
 * URL is non-empty, it logs ShopProductSelected with the SKU and starts the web view activity
 * carrying that URL. Otherwise it shows a page-not-found snackbar on the binding's root.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import android.view.View
import app.garvero.model.UiResult
import com.ixtefen.ruma.xarisanv2.R
import bindings.ProductDetailBinding
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.widget.showSnackbar
import app.navigation2.createIntentIfClassExists

class BelvotraShopCreateGarveroClickListener(
    private val fragment: ProductDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val uiResult = fragment.viewModel.productDetailState.value
        if (uiResult is UiResult.Success.ProductDetailResult) {
            // A missing shop model and a blank URL both become an empty string, which routes to
            // the snackbar branch.
            val belvotraShopUrl = uiResult.product.belvotraShopSkuDomainModel?.belvotraShopUrl ?: ""
            if (belvotraShopUrl.isNotEmpty()) {
                fragment.eventTracker.trackEvent(
                    Event(
                        eventName = "ShopProductSelected",
                        eventProperties = mapOf("sku" to fragment.sku),
                    )
                )
                val intent = createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)
                intent?.putExtra("ParamUrl", belvotraShopUrl)
                // Starting is skipped when the activity class is absent from the package, so the
                // tap then has no visible effect beyond the tracked event.
                intent?.let { fragment.startActivity(it) }
            } else {
                fragment.requireActivity().showSnackbar(
                    (fragment.binding as ProductDetailBinding).root,
                    fragment.getString(R.string.xarisanv2_mapanshop_page_not_found)
                )
            }
        }
    }
}
