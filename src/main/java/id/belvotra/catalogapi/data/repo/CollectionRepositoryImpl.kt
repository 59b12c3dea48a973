/*
 * Fetches the catalog collections for the fixed code "GARVERO" as a Flow of ApiResult, and reads
 * the banner settings from the remote config key "catalog_banner". getCollections wraps the call
 * in safeApiCall and re-emits its Success or Failure after an initial Loading. getBannerConfig
 * parses a JSON string with Moshi. The two methods share no state.
 */
package id.belvotra.catalogapi.data.repo

import app.mapping.ApiResult
import catalog.api.CatalogApi
import catalog3.CatalogBannerSource
import config.RemoteConfig
import id.belvotra.catalogapi.data.dto.CatalogBannerConfig
import id.belvotra.catalogapi.data.dto.CatalogCollectionDto
import id.belvotra.network.safeApiCall
import id.belvotra.toolkit.extension.moshi.addAdapters
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CollectionRepositoryImpl(
    private val catalogService: CatalogApi,
    private val remoteConfig: RemoteConfig
) : CatalogBannerSource {

    /**
     * The flow is cold, so each collector triggers a new network call; it emits Loading, then one
     * Success or Failure, or nothing further if safeApiCall yields Loading.
     */
    override fun getCollections(): Flow<ApiResult<CatalogCollectionDto>> = flow {
        emit(ApiResult.Loading())
        val response = safeApiCall {
            catalogService.getCollections("GARVERO")
        }
        when (response) {
            is ApiResult.Success ->
                emit(ApiResult.Success(response.data))

            is ApiResult.Failure ->
                emit(
                    ApiResult.Failure(
                        response.throwable,
                        response.responseCode,
                        response.message,
                        response.errorJsonObj
                    )
                )

            is ApiResult.Loading -> {}
        }
    }

    /**
     * IOException, JsonDataException or a null parse result all give CatalogBannerConfig("",""),
     * so callers never receive null.
     */
    override fun getBannerConfig(): CatalogBannerConfig {
        val gson = remoteConfig.getString("catalog_banner")
        return try {
            val moshiAdapter =
                com.squareup.moshi.Moshi.Builder().addAdapters().build()
            moshiAdapter.adapter(CatalogBannerConfig::class.java).fromJson(gson)
        } catch (e: IOException) {
            null
        } catch (e: com.squareup.moshi.JsonDataException) {
            null
        } ?: CatalogBannerConfig("","")
    }

}
