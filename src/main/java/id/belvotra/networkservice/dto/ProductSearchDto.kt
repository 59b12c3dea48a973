/*
 * Declares the data classes that a product search response is decoded into, each marked for a
 * generated Moshi adapter. The top level pairs a Result holding an optional product list with a
 * Meta carrying pagination. Each Product nests its member prices and an optional promotion.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductSearchDto(

    @Json(name = "result")
    val result: Result,

    @Json(name = "meta")
    val meta: Result.Meta

) {
    /**
     * products stays null when "product_display" is absent or null; it does not become an empty
     * list.
     */
    @JsonClass(generateAdapter = true)
    data class Result (

        @Json(name = "product_display")
        val products: List<Product>?

    ) {
        /**
         * Meta is declared inside Result but is used by the top-level meta property, so its type
         * is written ProductSearchDto.Result.Meta.
         */
        @JsonClass(generateAdapter = true)
        data class Meta (

            @Json(name = "pagination")
            val pagination: Pagination,

        )

        /**
         * All three properties are non-null without defaults, so a pagination object missing any
         * of them fails to decode.
         */
        @JsonClass(generateAdapter = true)
        data class Pagination (

            @Json(name = "current_page")
            val currentPage: Int,

            @Json(name = "per_page")
            val perPage: Int,

            @Json(name = "has_next_page")
            val hasNextPage: Boolean,

        )

        /**
         * Only shareableImage, memberPrices, isPromotion and promotion have defaults and may be
         * missing from the JSON; every other property is required. memberPrices is a var, so it
         * can be replaced after decoding.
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
            var memberPrices: List<MemberPrice> = arrayListOf(),

            @Json(name = "price")
            val price: Long,

            @Json(name = "sku")
            val sku: String,

            @Json(name = "rank")
            val rank: Int,

            @Json(name = "is_promotion")
            val isPromotion: Boolean = false,

            @Json(name = "promotion")
            val promotion: Promotion? = null,

            )

        @JsonClass(generateAdapter = true)
        data class MemberPrice (

            @Json(name = "member")
            val member: Int,

            @Json(name = "per_member_price")
            val perMemberPrice: Long,

        )

        /**
         * Both fields default to 0, so a promotion object missing either key decodes with zero in
         * that field.
         */
        @JsonClass(generateAdapter = true)
        data class Promotion(

            @Json(name = "normal_price")
            val priceNormal: Long = 0,

            @Json(name = "discount_percentage")
            val discountPercentage: Int = 0,

            )

    }
}
