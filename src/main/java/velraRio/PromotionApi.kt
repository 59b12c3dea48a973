/*
 * Retrofit declaration of the promotion and product highlight endpoints. A promotion period id
 * together with a SKU addresses either a period's detail or a reminder. Product lists come from
 * two kinds of call: deprecated ones with an optional limit, and paged ones that take page and
 * limit. Every call is a suspend function returning a Retrofit Response.
 */
package velraRio

import id.belvotra.product_highlight_api.data.dto.ProductResponseDto
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodDetailDto
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodsDto
import id.belvotra.product_highlight_api.data.dto.PromotionProductsDto
import id.belvotra.product_highlight_api.data.dto.SegmentedProductResultDto
import id.belvotra.product_highlight_api.data.dto.SuggestedProductResultDto
import id.belvotra.product_highlight_api.data.dto.SuggestedProductsDto
import id.belvotra.product_highlight_api.data.dto.TrendingProductsDto

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.http.PUT

interface PromotionApi {
    @GET("v1/promotion_periods")
    suspend fun getPromotionPeriods(): Response<ProductResponseDto<PromotionPeriodsDto>>

    /**
     * Both path segments are required; the Kotlin parameter skuId fills the {sku} placeholder.
     */
    @GET("v1/promotion_period/{promotionPeriodId}/{sku}")
    suspend fun getPromotionPeriodDetail(
        @Path("promotionPeriodId") promotionPeriodId: String,
        @Path("sku") skuId: String
    ): Response<PromotionPeriodDetailDto>

    /**
     * limit is nullable, and Retrofit drops a null query parameter from the URL, so passing null
     * sends no limit at all.
     */
    @GET("v1/products/{msaId}/suggestion")
    @Deprecated("use new endpoint below instead")
    suspend fun getSuggestedProductsByMsaId(
        @Path("msaId") msaId: String,
        @Query("limit") limit: Int?
    ): Response<ProductResponseDto<SuggestedProductResultDto>>

    /**
     * PUT with no body; the reminder target is named entirely by the two path segments.
     */
    @PUT("v1/products/reminder/{promotionPeriodId}/{sku}")
    suspend fun setPromotionReminder(
        @Path("promotionPeriodId") promotionPeriodId: String,
        @Path("sku") skuId: String
    ): Response<Unit>

    @GET("v1/products/highlight")
    @Deprecated("use new endpoint below instead")
    suspend fun getSegmentedHighlightProducts(
        @Query("variant") variant: String?,
        @Query("limit") limit: Int?
    ): Response<ProductResponseDto<SegmentedProductResultDto>>

    /**
     * Unlike in the deprecated calls, page and limit are non-null here, so both always appear in
     * the query string.
     */
    @GET("v1/products/suggested")
    suspend fun getSuggestedProducts(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<SuggestedProductsDto>

    @GET("v1/products/promotion/{promotionPeriodId}")
    suspend fun getPromotionProducts(
        @Path("promotionPeriodId") promotionPeriodId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<PromotionProductsDto>

    /**
     * A null variant is left out of the query, while page and limit are always sent.
     */
    @GET("v1/products/trending")
    suspend fun getTrendingProducts(
        @Query("variant") variant: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<TrendingProductsDto>
}
