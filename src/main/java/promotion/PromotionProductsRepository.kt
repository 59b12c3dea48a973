package promotion

import app.mapping.ApiResult
import kotlinx.coroutines.flow.StateFlow
import products.ProductsPagedPayloadUiModel
import products.ProductsUiModel.ProductsItemUiModel

// Products of one promotion period, loaded page by page and accumulated in promotionProducts.
interface PromotionProductsRepository {
    val promotionProducts: StateFlow<List<ProductsItemUiModel>>

    suspend fun getProductsByPromotionPeriod(promotionPeriodId: String): ApiResult<ProductsPagedPayloadUiModel>
}
