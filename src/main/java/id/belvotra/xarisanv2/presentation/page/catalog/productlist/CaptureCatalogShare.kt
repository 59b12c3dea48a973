package id.belvotra.xarisanv2.presentation.page.catalog.productlist

import app.catalog.product.ShareCatalogConfigViewModel as ProductListParentViewModel
import app.clipboard.Event
import app.mapping.ApiResult

/*
 * Publishes a loading state, then the share configuration returned by the use case.
 * */
suspend fun captureCatalogShare(viewModel: ProductListParentViewModel) {
    viewModel.mutableShareConfig.value = Event(ApiResult.Loading())
    // Set after Loading, so observers see the result replace the loading state.
    // The use case's result carries the share text; the screen builds the link itself.
    @Suppress("UNCHECKED_CAST")
    viewModel.mutableShareConfig.value = Event(viewModel.shareCatalogConfigUseCase.getShareDraft() as ApiResult<String>)
}
