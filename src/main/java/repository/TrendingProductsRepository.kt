package repository

import app.mapping.ApiResult
import kotlinx.coroutines.flow.StateFlow
import products.ProductsPagedPayloadUiModel
import products.ProductsUiModel

// Trending products, loaded page by page and accumulated in trendingProducts.
interface TrendingProductsRepository {
    val trendingProducts: StateFlow<List<ProductsUiModel.ProductsItemUiModel>>

    suspend fun getTrendingProducts(): ApiResult<ProductsPagedPayloadUiModel>
}
