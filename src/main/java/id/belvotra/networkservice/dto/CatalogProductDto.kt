/*
 * Describes the JSON shape of a paged catalog product response: a result holding a list of product
 * displays, plus a meta block with pagination.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogProductDto(
    @Json(name = "result")
    val result: Result,
    @Json(name = "meta")
    val meta: Result.Meta
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "product_display")
        val productDisplay: List<ProductDisplay>
    ) {
        /**
         * Meta is nested under Result in Kotlin but is read from the top-level "meta" key of
         * CatalogProductDto.
         */
        @JsonClass(generateAdapter = true)
        data class Meta(
            @Json(name = "pagination")
            val pagination: Pagination
        )

        @JsonClass(generateAdapter = true)
        data class Pagination(
            @Json(name = "current_page")
            val currentPage: Int,
            @Json(name = "per_page")
            val perPage: Int,
            @Json(name = "has_next_page")
            val hasNextPage: Boolean
        )

        /**
         * The properties with defaults (price, isPromotion, promotion, perMemberPrice, uiType) may
         * be absent from the JSON. imageUrl, name, sku and member have none and must be present.
         */
        @JsonClass(generateAdapter = true)
        data class ProductDisplay(
            @Json(name = "image_url")
            val imageUrl: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "price")
            val price: Long? = 0,
            @Json(name = "sku")
            val sku: String,
            @Json(name = "is_promotion")
            val isPromotion: Boolean = false,
            @Json(name = "promotion")
            val promotion: Promotion? = null,
            @Json(name = "per_member_price")
            val perMemberPrice: Long? = 0,
            @Json(name = "member")
            val member: Int,
            @Json(name = "ui_type")
            val uiType: String? = null
        ) {
            @JsonClass(generateAdapter = true)
            class Promotion(
                @Json(name = "normal_price")
                val priceNormal: Long = 0,
                @Json(name = "discount_percentage")
                val discountPercentage: Int = 0
            )
        }
    }
}
