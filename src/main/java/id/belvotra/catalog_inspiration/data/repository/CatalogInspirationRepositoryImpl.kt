/*
 * Fetches catalog inspiration collections from the catalog API as a session channel source. The
 * injected mapper turns the response DTO into CatalogInspirationCollections inside an ApiResult.
 */
package id.belvotra.catalog_inspiration.data.repository

import app.mapping.ApiResult
import app.mapping.Mapper
import app.remote.api.CatalogApi
import app.remote.session.SessionChannelSource
import catalog2.CatalogInspirationCollections
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.cataloginspiration.CatalogInspirationCollectionDto

class CatalogInspirationRepositoryImpl constructor(
    private val catalogService: CatalogApi,
    private val catalogInspirationCollectionMapper: Mapper<CatalogInspirationCollectionDto, CatalogInspirationCollections>

): SessionChannelSource {
    override suspend fun loadChannel(): ApiResult<CatalogInspirationCollections> {
        // The block only issues the raw request. Mapping to the domain type happens through the
        // mapper passed in alongside it.
        return safeApiCallWithConverter(catalogInspirationCollectionMapper) {
            // The collection type is fixed to "GARVERO", so every caller gets the same inspiration
            // set.
            catalogService.getInspirationCollections("GARVERO")
        }
    }
}
