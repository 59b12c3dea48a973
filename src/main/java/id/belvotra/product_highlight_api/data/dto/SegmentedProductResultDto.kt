/*
 * Models a highlight response split into a trending block and a promotion-of-the-day block, each
 * with an optional product list; the promotion block also carries two Long time values.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@JsonClass(generateAdapter = true)
data class SegmentedProductResultDto(
    @Json(name = "trending")
    val trending: TrendingDto? = null,
    @Json(name = "promotion_of_the_day")
    val promotionOfTheDay: PromotionOfTheDayDto? = null,
) {
    @JsonClass(generateAdapter = true)
    data class TrendingDto(
        @Json(name = "products")
        val products: List<HighlightProductsDto>? = null,
    )

    @JsonClass(generateAdapter = true)
    data class PromotionOfTheDayDto(
        @Json(name = "server_current_time")
        val serverCurrentTime: Long? = null,
        @Json(name = "promotion_end_date")
        val promotionEndDate: Long? = null,
        @Json(name = "products")
        val products: List<HighlightProductsDto>? = null,
    )
}
