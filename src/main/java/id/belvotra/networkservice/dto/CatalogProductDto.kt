package id.belvotra.networkservice.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Neither "result" nor "meta" has a default, so input missing either one is rejected.
 */
@h_2(generateAdapter = true)
data class CatalogProductDto(
    @g_2(name = "result")
    val result: Result,
    @g_2(name = "meta")
    val meta: Result.Meta
) {
    @h_2(generateAdapter = true)
    data class Result(
        @g_2(name = "product_display")
        val productDisplay: List<ProductDisplay>
    ) {
        @h_2(generateAdapter = true)
        data class Meta(
            @g_2(name = "pagination")
            val pagination: Pagination
        )

        @h_2(generateAdapter = true)
        data class Pagination(
            @g_2(name = "current_page")
            val currentPage: Int,
            @g_2(name = "per_page")
            val perPage: Int,
            @g_2(name = "has_next_page")
            val hasNextPage: Boolean
        )

        /**
         * For price and perMemberPrice an absent key gives 0 but an explicit null stays null;
         * imageUrl, name, sku and member have no default and must be present.
         */
        @h_2(generateAdapter = true)
        data class ProductDisplay(
            @g_2(name = "image_url")
            val imageUrl: String,
            @g_2(name = "name")
            val name: String,
            @g_2(name = "price")
            val price: Long? = 0,
            @g_2(name = "sku")
            val sku: String,
            @g_2(name = "is_promotion")
            val isPromotion: Boolean = false,
            @g_2(name = "promotion")
            val promotion: Promotion? = null,
            @g_2(name = "per_member_price")
            val perMemberPrice: Long? = 0,
            @g_2(name = "member")
            val member: Int,
            @g_2(name = "ui_type")
            val uiType: String? = null
        ) {
            /**
             * A missing "normal_price" or "discount_percentage" falls back to 0.
             */
            @h_2(generateAdapter = true)
            class Promotion(
                @g_2(name = "normal_price")
                val priceNormal: Long = 0,
                @g_2(name = "discount_percentage")
                val discountPercentage: Int = 0
            )
        }
    }
}
