package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both levels default to null, so an absent suggested_products or products key yields null.
 */
@JsonClass(generateAdapter = true)
data class SuggestedProductResultDto(
    @JsonName(name = "suggested_products")
    val suggestedProducts: SuggestedProductDto? = null,
) {
    @JsonClass(generateAdapter = true)
    data class SuggestedProductDto(
        @JsonName(name = "products")
        val products: List<HighlightProductsDto>? = null,
    )
}
