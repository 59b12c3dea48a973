/*
 * Describes the paged product search response as Moshi-bound data classes: a result holding an
 * optional list of products and a meta block carrying pagination. Each class is annotated to get
 * its own adapter, and @Json names map snake_case keys to camelCase properties. Constructor
 * defaults mark which product and promotion fields may be missing from the JSON.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSearchDto(
    @Json(name = "result")
    val result: Result,
    @Json(name = "meta")
    val meta: Result.Meta
) {
    /**
     * products is nullable, so a response without product_display still parses, with null rather
     * than an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "product_display")
        val products: List<Product>?
    ) {
        /**
         * Fields with defaults (shareableImage, memberPrices, isPromotion, promotion) may be
         * absent; the others are required. memberPrices is mutable and may hold null entries.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "shareable_image")
            val shareableImage: String = "",
            @Json(name = "id")
            val id: String,
            @Json(name = "image_url")
            val imageUrl: String,
            @Json(name = "member")
            val member: Int,
            @Json(name = "name")
            val name: String,
            @Json(name = "per_member_price")
            val perMemberPrice: Long,
            @Json(name = "member_price")
            var memberPrices: List<MemberPrice?> = ArrayList(),
            @Json(name = "price")
            val price: Long,
            @Json(name = "sku")
            val sku: String,
            @Json(name = "rank")
            val rank: Int,
            @Json(name = "is_promotion")
            val isPromotion: Boolean = false,
            @Json(name = "promotion")
            val promotion: Promotion? = null
        )

        /**
         * Both values fall back to 0 when their keys are missing.
         */
        @JsonClass(generateAdapter = true)
        data class Promotion(
            @Json(name = "normal_price")
            val priceNormal: Long = 0,
            @Json(name = "discount_percentage")
            val discountPercentage: Int = 0
        )

        @JsonClass(generateAdapter = true)
        data class MemberPrice(
            @Json(name = "member")
            val member: Int,
            @Json(name = "per_member_price")
            val perMemberPrice: Long
        )

        /**
         * Nested inside Result but used as the type of the top-level meta property.
         */
        @JsonClass(generateAdapter = true)
        data class Meta(
            @Json(name = "pagination")
            val pagination: Pagination,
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
    }
}
