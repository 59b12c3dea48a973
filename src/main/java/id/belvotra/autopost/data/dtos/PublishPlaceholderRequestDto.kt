package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every top-level field has no default, so a payload missing any of them fails to parse instead of
 * falling back to a value.
 */
@JsonClass(generateAdapter = true)
data class PublishPlaceholderRequestDto(
    @param:JsonName(name = "event")
    val event: String,
    @param:JsonName(name = "label")
    val label: String,
    @param:JsonName(name = "text_content")
    val textContent: String,
    @param:JsonName(name = "media")
    val media: List<Media>
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @param:JsonName(name = "data")
        val `data`: Data? = null,
        @param:JsonName(name = "type")
        val type: String? = null
    ) {
        /**
         * Every field is nullable with a null default, so an absent key and an explicit null both
         * come out as null.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @param:JsonName(name = "discount_percentage")
            val discountPercentage: Int? = null,
            @param:JsonName(name = "discount_price")
            val discountPrice: Int? = null,
            @param:JsonName(name = "highlight_image")
            val highlightImage: String? = null,
            @param:JsonName(name = "image")
            val image: String? = null,
            @param:JsonName(name = "is_promotion")
            val isPromotion: Boolean? = null,
            @param:JsonName(name = "name")
            val name: String? = null,
            @param:JsonName(name = "price")
            val price: Int? = null,
            @param:JsonName(name = "shareable_image")
            val shareableImage: String? = null,
            @param:JsonName(name = "sku")
            val sku: String? = null,
            @param:JsonName(name = "url")
            val url: String? = null
        )
    }
}
