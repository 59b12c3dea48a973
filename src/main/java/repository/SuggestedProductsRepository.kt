package repository

import app.mapping.ApiResult
import kotlinx.coroutines.flow.StateFlow
import products.ProductsPagedPayloadUiModel
import products.ProductsUiModel

// Suggested products, loaded page by page and accumulated in products.
interface SuggestedProductsRepository {
    val products: StateFlow<List<ProductsUiModel.ProductsItemUiModel>>

    suspend fun getSuggestedProducts(): ApiResult<ProductsPagedPayloadUiModel>
}
