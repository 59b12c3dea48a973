/*
 * Holds one product recommendation entry as read from JSON. Every field is nullable and defaults
 * to null, so any key may be absent or null. The Json annotations map the snake_case wire names
 * onto the properties.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailProductRecommendationMediaDataDto(
    @Json(name = "image") val image : String? = null,
    @Json(name = "price") val price : Int? = null,
    @Json(name = "discount_price") val discountPrice : Int? = null,
    @Json(name = "name") val name : String? = null,
    @Json(name = "is_promotion") val isPromotion : Boolean? = null,
    @Json(name = "discount_percentage") val discountPercentage : Int? = null,
    @Json(name = "sku") val sku : String? = null,
    @Json(name = "url") val url : String? = null,
    @Json(name = "background_text_image") val backgroundTextImage : String? = null
)
