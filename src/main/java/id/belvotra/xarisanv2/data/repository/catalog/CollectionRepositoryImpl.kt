/*
 * Fetches one page of a collection's catalog products from the catalog API and returns the outcome
 * as an ApiResult.
 */
package id.belvotra.xarisanv2.data.repository.catalog

import app.remote.api.CatalogApi
import app.gallery2.CollectionRepository
import config.RemoteConfig
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.CatalogProductDto
import app.mapping.ApiResult

class CollectionRepositoryImpl(
    private val catalogService: CatalogApi,
    private val remoteConfig: RemoteConfig,
) : CollectionRepository {

    override suspend fun getCollectionProducts(
        token: String,
        collectionId: String,
        page: Int,
        pageSize: Int,
    ): ApiResult<CatalogProductDto> {
        // safeApiCall wraps the request, and the when rebuilds its result: Success passes the data
        // through, Failure carries over the throwable, response code, message and error JSON
        // unchanged, and any other state becomes Loading.
        return when(val result = safeApiCall {
            catalogService.getCollectionProducts(token, collectionId, page, pageSize)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(
                result.throwable,
                result.responseCode,
                result.message,
                result.errorJsonObj
            )
            else -> ApiResult.Loading()
        }
    }
}
