/*
 * Models one highlighted product in the shape its JSON takes: scalar fields, a list of
 * member-price entries and an optional promotion block, each tied to a snake_case key by @Json.
 * Every property is nullable and defaults to null, so a missing key and a JSON null both leave
 * null. @JsonClass(generateAdapter = true) makes Moshi use the matching JsonAdapter classes for
 * these types instead of reflection.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class HighlightProductsDto(

    @param:Json(name = "item_sold")
    val itemSold: Int? = null,

    @param:Json(name = "per_member_price")
    val perMemberPrice: Int? = null,

    @param:Json(name = "image_url")
    val imageUrl: String? = null,

    @param:Json(name = "price")
    val price: Long? = null,

    @param:Json(name = "member")
    val member: Int? = null,

    @param:Json(name = "name")
    val name: String? = null,

    @param:Json(name = "is_promotion")
    val isPromotion: Boolean? = null,

    @param:Json(name = "member_price")
    val memberPrice: List<MemberPriceItemDto>? = null,

    @param:Json(name = "id")
    val id: String? = null,

    @param:Json(name = "sku")
    val sku: String? = null,

    @param:Json(name = "view_count")
    val viewCount: Int? = null,

    @param:Json(name = "promotion")
    val promotion: PromotionDto? = null
) {

    /**
     * One member_price entry; its per-member price is a Long, while the top-level perMemberPrice
     * is an Int.
     */
    @JsonClass(generateAdapter = true)
    data class MemberPriceItemDto(

        @param:Json(name = "per_member_price")
        val perMemberPrice: Long? = null,

        @param:Json(name = "member")
        val member: Int? = null
    )

    /**
     * Promotion details: the price before discount and the discount as a whole-number percentage.
     */
    @JsonClass(generateAdapter = true)
    data class PromotionDto(

        @param:Json(name = "normal_price")
        val normalPrice: Long? = null,

        @param:Json(name = "discount_percentage")
        val discountPercentage: Int? = null
    )
}
