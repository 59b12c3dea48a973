/*
 * Adapts a trending-products repository to FlowState: the list stream, the has-more-pages flag and
 * the page load all come straight from the repository, with no state of its own.
 */
package app.flow2

import app.mapping.ApiResult
import id.belvotra.product_highlight_api.data.repository.trending.TrendingProductsRepositoryImpl
import kotlinx.coroutines.flow.StateFlow
import products.ProductsPagedPayloadUiModel
import repository.TrendingProductsRepository
import products.ProductsUiModel.ProductsItemUiModel

class TrendingProductsAdapter constructor(
    trendingProductsRepository: TrendingProductsRepositoryImpl
) : FlowState {
    /**
     * Stored under the interface type but only ever set from the constructor's
     * TrendingProductsRepositoryImpl argument, so the casts in isActive and loadResult hold.
     */
    val trendingProductsRepository: TrendingProductsRepository = trendingProductsRepository

    val trendingProducts: StateFlow<List<ProductsItemUiModel>> =
        trendingProductsRepository.trendingProducts

    override fun isActive(): Boolean =
        (trendingProductsRepository as TrendingProductsRepositoryImpl).hasMorePages

    override fun stateFlow(): StateFlow<List<ProductsItemUiModel>> = trendingProducts

    override suspend fun loadResult(): ApiResult<ProductsPagedPayloadUiModel> =
        (trendingProductsRepository as TrendingProductsRepositoryImpl).getTrendingProducts()
}
