/*
 * Declares a Retrofit GET for collections under a sales channel; encoded=true inserts it raw, so
 * "a/b" gives v1/a/b/collections.
 */
package catalog.api

import id.belvotra.catalogapi.data.dto.CatalogCollectionDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CatalogApi {
    @GET("v1/{sales_channel}/collections")
    suspend fun getCollections(@Path(value = "sales_channel", encoded = true) salesChannel: String):
            Response<CatalogCollectionDto>
}
