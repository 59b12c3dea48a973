/*
 * Declares suspend Retrofit reads of the product catalog, each scoped by a sales channel path
 * segment: one product's detail, a collection's paged products, keyword search and the inspiration
 * collections. Every path and query value is marked encoded, so Retrofit inserts it verbatim and
 * the caller owns percent-encoding.
 */
package app.remote.api

import id.belvotra.networkservice.dto.CatalogProductDto
import id.belvotra.networkservice.dto.ProductDetailDto
import id.belvotra.networkservice.dto.ProductSearchDto
import id.belvotra.networkservice.dto.cataloginspiration.CatalogInspirationCollectionDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogApi {
    /**
     * channel is placed verbatim, so a value containing '/' adds extra path segments and is not
     * escaped into one.
     */
    @GET("v1/{sales_channel}/product/{code}")
    suspend fun getProductDetail(
        @Path(value = "sales_channel", encoded = true)
        channel: String,
        @Path(value = "code", encoded = true)
        code: String
    ): Response<ProductDetailDto>

    @GET("v1/{sales_channel}/collection/{code}/products")
    suspend fun getCollectionProducts(
        @Path(value = "sales_channel", encoded = true)
        channel: String,
        @Path(value = "code", encoded = true)
        code: String,
        @Query(value = "page_number", encoded = true)
        pageNumber: Int,
        @Query(value = "member", encoded = true)
        member: Int
    ): Response<CatalogProductDto>

    /**
     * keyword goes into the query unencoded, so a raw value like "a&b" reaches the server as
     * keyword=a plus a stray b parameter; encode it before the call.
     */
    @GET("v1/{sales_channel}/products")
    suspend fun searchProducts(
        @Path(value = "sales_channel", encoded = true)
        channel: String,
        @Query(value = "keyword", encoded = true)
        keyword: String,
        @Query(value = "page_number", encoded = true)
        pageNumber: Int,
        @Query(value = "member", encoded = true)
        member: Int
    ): Response<ProductSearchDto>

    @GET("v1/{sales_channel}/collections_inspiration")
    suspend fun getInspirationCollections(
        @Path(value = "sales_channel", encoded = true)
        channel: String
    ): Response<CatalogInspirationCollectionDto>
}
