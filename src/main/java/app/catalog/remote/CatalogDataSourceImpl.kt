/*
 * Implements CatalogDataSource by forwarding each call unchanged to ShopApi, so its ApiResult,
 * whether success or failure, reaches the caller as returned.
 */
package app.catalog.remote

import app.mapping.ApiResult
import remote.ShopApi
import shop.ShopSku

class CatalogDataSourceImpl(
    private val repository: ShopApi,
) : CatalogDataSource {

    override suspend fun loadByKey(catalogId: String): ApiResult<ShopSku> {
        return repository.fetchProduct(catalogId)
    }

    override suspend fun loadBatch(catalogIds: List<String>): ApiResult<List<ShopSku>> {
        return repository.fetchProducts(catalogIds)
    }
}
