/*
 * Defines the request body that is written to and read from JSON with Moshi. It is a top-level
 * object with an event, a label, text content and a list of media entries, and each entry holds an
 * optional type and optional item details. The four top-level fields are required. Every nested
 * field is nullable and defaults to null, so an empty media object is valid.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PublishPlaceholderRequestDto(
    @param:Json(name = "event")
    val event: String,
    @param:Json(name = "label")
    val label: String,
    @param:Json(name = "text_content")
    val textContent: String,
    @param:Json(name = "media")
    val media: List<Media>
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @param:Json(name = "data")
        val `data`: Data? = null,
        @param:Json(name = "type")
        val type: String? = null
    ) {
        /**
         * Item details for one media entry. The prices and the discount percentage are whole
         * numbers.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @param:Json(name = "discount_percentage")
            val discountPercentage: Int? = null,
            @param:Json(name = "discount_price")
            val discountPrice: Int? = null,
            @param:Json(name = "highlight_image")
            val highlightImage: String? = null,
            @param:Json(name = "image")
            val image: String? = null,
            @param:Json(name = "is_promotion")
            val isPromotion: Boolean? = null,
            @param:Json(name = "name")
            val name: String? = null,
            @param:Json(name = "price")
            val price: Int? = null,
            @param:Json(name = "shareable_image")
            val shareableImage: String? = null,
            @param:Json(name = "sku")
            val sku: String? = null,
            @param:Json(name = "url")
            val url: String? = null
        )
    }
}
