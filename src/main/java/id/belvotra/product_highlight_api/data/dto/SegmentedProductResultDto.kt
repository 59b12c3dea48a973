package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so a missing key and an explicit JSON null give the same result.
 * The adapters depend on these defaults.
 */
@JsonClass(generateAdapter = true)
data class SegmentedProductResultDto(
    @JsonName(name = "trending")
    val trending: TrendingDto? = null,
    @JsonName(name = "promotion_of_the_day")
    val promotionOfTheDay: PromotionOfTheDayDto? = null,
) {
    @JsonClass(generateAdapter = true)
    data class TrendingDto(
        @JsonName(name = "products")
        val products: List<HighlightProductsDto>? = null,
    )

    @JsonClass(generateAdapter = true)
    data class PromotionOfTheDayDto(
        @JsonName(name = "server_current_time")
        val serverCurrentTime: Long? = null,
        @JsonName(name = "promotion_end_date")
        val promotionEndDate: Long? = null,
        @JsonName(name = "products")
        val products: List<HighlightProductsDto>? = null,
    )
}
