/*
 * Models a response with one optional suggested-products block that wraps an optional list of
 * HighlightProductsDto; every field defaults to null, so missing keys still decode.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SuggestedProductResultDto(
    @Json(name = "suggested_products")
    val suggestedProducts: SuggestedProductDto? = null,
) {
    @JsonClass(generateAdapter = true)
    data class SuggestedProductDto(
        @Json(name = "products")
        val products: List<HighlightProductsDto>? = null,
    )
}
