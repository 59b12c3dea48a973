package id.belvotra.social_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class representing a media DTO (Data Transfer Object).
 *
 * @property data The media data.
 * @property type The media type.
 */
@JsonClass(generateAdapter = true)
data class MediaDto(
    @Json(name = "data")
    val data: Data?,
    @Json(name = "type")
    val type: String?
) {
    /**
     * A data class representing the media data.
     *
     * @property image The image.
     * @property shareableImage The shareable image.
     * @property backgroundTextImage The background text image.
     * @property highlightImage The highlight image.
     * @property price The price.
     * @property discountPrice The discount price.
     * @property name The name.
     * @property isPromotion Whether this is a promotion.
     * @property discountPercentage The discount percentage.
     * @property sku The SKU.
     * @property url The URL.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "image")
        val image: String?,
        @Json(name = "shareable_image")
        val shareableImage: String?,
        @Json(name = "background_text_image")
        val backgroundTextImage: String?,
        @Json(name = "highlight_image")
        val highlightImage: String?,
        @Json(name = "price")
        val price: Double?,
        @Json(name = "discount_price")
        val discountPrice: Double?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "is_promotion")
        val isPromotion: Boolean?,
        @Json(name = "discount_percentage")
        val discountPercentage: Double?,
        @Json(name = "sku")
        val sku: String?,
        @Json(name = "url")
        val url: String?
    )
}
