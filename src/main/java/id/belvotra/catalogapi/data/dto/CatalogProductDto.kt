/*
 * Describes a paged product response in which result holds the displayed products and meta holds
 * the pagination. Properties with a non-null type and no default, such as name, sku and member,
 * must be present in the JSON. Properties with a default fall back to it when their key is absent.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogProductDto(

    @Json(name = "result")
    val result: Result,

    @Json(name = "meta")
    val meta: Result.Meta,
)   {
    @JsonClass(generateAdapter = true)
    data class Result(

        @Json(name = "product_display")
        val productDisplay: List<ProductDisplay>,
    )   {
        /**
         * price and perMemberPrice become 0 only when their key is missing; an explicit JSON null
         * still yields null because both types are nullable.
         */
        @JsonClass(generateAdapter = true)
        data class ProductDisplay(

            @Json(name = "image_url")
            val imageUrl: String,

            @Json(name = "name")
            val name: String,

            @Json(name = "price")
            val price: Long? = 0L,

            @Json(name = "sku")
            val sku: String,

            @Json(name = "is_promotion")
            val isPromotion: Boolean = false,

            @Json(name = "promotion")
            val promotion: Promotion? = null,

            @Json(name = "per_member_price")
            val perMemberPrice: Long? = 0L,

            @Json(name = "member")
            val member: Int,

            @Json(name = "ui_type")
            val uiType: String? = null,
        )   {
            /**
             * A plain class rather than a data class, so it has no value-based equals, hashCode or
             * copy.
             */
            @JsonClass(generateAdapter = true)
            class Promotion(

                @Json(name = "normal_price")
                val priceNormal: Long = 0,

                @Json(name = "discount_percentage")
                val discountPercentage: Int = 0,
            )
        }

        /**
         * Declared inside Result but used as the top-level meta field.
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
            val hasNextPage: Boolean,
        )
    }
}
