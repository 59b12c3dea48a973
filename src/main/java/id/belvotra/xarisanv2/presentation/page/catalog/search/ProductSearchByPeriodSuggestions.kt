/*
 * Builds the suggested product listing for a given period and the view model's suggested
 * collection code, then puts it on suggestedTrigger so that its observers move to the new listing.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search

import app.productsearch.GarveroProductSearchViewModel as ProductSearchByPeriodViewModel
import app.garvero.model.ProductUiModel
import app.paging.listing.Listing

internal fun updateSuggestedProducts(viewModel: ProductSearchByPeriodViewModel, period: Int) {
    with(viewModel) {
        val productSearchState = getPagedListGarveroProductUseCase.buildProduct(
            period,
            suggestedConfig.collectionCode
        )
        // The Java builder hands back a raw Listing; its pages are products.
        @Suppress("UNCHECKED_CAST")
        suggestedTrigger.value = productSearchState as Listing<ProductUiModel>
    }
}
