/*
 * Collects product detail UI states and logs a "ProductDetailLoaded" event for each Loaded state,
 * carrying the sku, a Belvotra shop flag and the fragment's analytics params.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import id.belvotra.analytic.model.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see [ProductDetailFragment.setupSubscriber]
 */
class StateCollector(private val fragment: ProductDetailFragment) : FlowCollector<ProductDetailViewModel.UiState> {
    override suspend fun emit(value: ProductDetailViewModel.UiState) {
        // Any other state is ignored, and each Loaded emission logs one more event.
        if (value is ProductDetailViewModel.UiState.Loaded) {
            val productDetailUiModel = value.productDetailUiModel
            fragment.eventTracker.trackEvent(
                Event(
                    eventName = "ProductDetailLoaded",
                    eventProperties = buildMap {
                        put(
                            key = "belvotraProductID",
                            value = fragment.sku
                        )
                        // The flag is true exactly when the product has a Belvotra shop SKU model,
                        // and false when that model is null.
                        put(
                            key = "is_belvotra_shop",
                            value = productDetailUiModel.belvotraShopSkuDomainModel != null
                        )
                        // putAll runs last, so a key in analyticsParams replaces the value put above
                        // for the same key.
                        putAll(fragment.analyticsParams)
                    }
                )
            )
        }
    }
}
