package remote

import app.mapping.ApiResult
import shop.ShopSku

/**
 * Fetches one shop SKU, or several from a list of SKU strings, each wrapped in ApiResult.
 */
interface ShopApi {
    suspend fun fetchProduct(sku: String): ApiResult<ShopSku>
    suspend fun fetchProducts(list: List<String>): ApiResult<List<ShopSku>>
}
