/*
 * Every StateHolder call goes straight to the repository: the product list flow, whether paging
 * can continue, and the next page fetch.
 */
package app.state2

import app.mapping.ApiResult
import id.belvotra.product_highlight_api.data.repository.suggested.SuggestedProductsRepositoryImpl
import kotlinx.coroutines.flow.StateFlow
import products.ProductsPagedPayloadUiModel
import products.ProductsUiModel.ProductsItemUiModel

/** Repository Adapter: Suggested Products, the StateHolder the highlight view model pages through. */
class SuggestedProductsAdapter(
    val repository: SuggestedProductsRepositoryImpl
) : StateHolder {

    override fun getStateFlow(): StateFlow<List<ProductsItemUiModel>> = repository.products

    /**
     * Readiness means the repository reports another page; nothing else is checked.
     */
    override fun isReady(): Boolean = repository.hasNextPage

    /**
     * Returns the repository's paged result unchanged.
     */
    override suspend fun fetchData(): ApiResult<ProductsPagedPayloadUiModel> =
        repository.getSuggestedProducts()
}
