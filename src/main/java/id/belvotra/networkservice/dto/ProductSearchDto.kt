package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Both result and meta are non-null with no default, so a payload missing either one cannot be
 * parsed.
 */
@JsonClass(generateAdapter = true)
data class ProductSearchDto(

    @JsonName(name = "result")
    val result: Result,

    @JsonName(name = "meta")
    val meta: Result.Meta

) {
    /**
     * products is nullable with no default, so a missing or null product_display gives null, never
     * an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class Result (

        @JsonName(name = "product_display")
        val products: List<Product>?

    ) {
        /**
         * Meta is nested inside Result, but it is the type of the top-level meta field. It is not
         * read from within result.
         */
        @JsonClass(generateAdapter = true)
        data class Meta (

            @JsonName(name = "pagination")
            val pagination: Pagination,

        )

        @JsonClass(generateAdapter = true)
        data class Pagination (

            @JsonName(name = "current_page")
            val currentPage: Int,

            @JsonName(name = "per_page")
            val perPage: Int,

            @JsonName(name = "has_next_page")
            val hasNextPage: Boolean,

        )

        /**
         * Only fields with defaults may be left out of the payload. memberPrices is a var, and
         * each instance gets its own fresh empty list.
         */
        @JsonClass(generateAdapter = true)
        data class Product(

            @JsonName(name = "shareable_image")
            val shareableImage: String = "",

            @JsonName(name = "id")
            val id: String,

            @JsonName(name = "image_url")
            val imageUrl: String,

            @JsonName(name = "member")
            val member: Int,

            @JsonName(name = "name")
            val name: String,

            @JsonName(name = "per_member_price")
            val perMemberPrice: Long,

            @JsonName(name = "member_price")
            var memberPrices: List<MemberPrice> = arrayListOf(),

            @JsonName(name = "price")
            val price: Long,

            @JsonName(name = "sku")
            val sku: String,

            @JsonName(name = "rank")
            val rank: Int,

            @JsonName(name = "is_promotion")
            val isPromotion: Boolean = false,

            @JsonName(name = "promotion")
            val promotion: Promotion? = null,

            )

        @JsonClass(generateAdapter = true)
        data class MemberPrice (

            @JsonName(name = "member")
            val member: Int,

            @JsonName(name = "per_member_price")
            val perMemberPrice: Long,

        )

        /**
         * A promotion object that lacks these keys reads them as 0.
         */
        @JsonClass(generateAdapter = true)
        data class Promotion(

            @JsonName(name = "normal_price")
            val priceNormal: Long = 0,

            @JsonName(name = "discount_percentage")
            val discountPercentage: Int = 0,

            )

    }
}
