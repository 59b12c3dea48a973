/*
 * Contract for loading catalog products as ShopSku results, singly or in batches.
 */
package app.catalog.remote

import app.mapping.ApiResult
import shop.ShopSku

interface CatalogDataSource {
    suspend fun loadByKey(catalogId: String): ApiResult<ShopSku>
    suspend fun loadBatch(catalogIds: List<String>): ApiResult<List<ShopSku>>
}
