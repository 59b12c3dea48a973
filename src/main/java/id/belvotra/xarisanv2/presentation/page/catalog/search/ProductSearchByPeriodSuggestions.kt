package id.belvotra.xarisanv2.presentation.page.catalog.search

import app.productsearch.ProductSearchByPeriodViewModel

/**
 * Rebuilds the suggested search for the period using the configured suggestion keyword.
 */
internal fun updateSuggestedProducts(viewModel: ProductSearchByPeriodViewModel, period: Int) {
    with(viewModel) {
        val productSearchState = pagedListUseCase.buildProduct(
            period,
            suggestedConfig.keyword
        )
        suggestedTrigger.i(productSearchState)
    }
}
