package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property defaults to null, so a missing key and an explicit JSON null both end up as null.
 */
@JsonClass(generateAdapter = true)
data class HighlightProductsDto(

    @param:JsonName(name = "item_sold")
    val itemSold: Int? = null,

    @param:JsonName(name = "per_member_price")
    val perMemberPrice: Int? = null,

    @param:JsonName(name = "image_url")
    val imageUrl: String? = null,

    @param:JsonName(name = "price")
    val price: Long? = null,

    @param:JsonName(name = "member")
    val member: Int? = null,

    @param:JsonName(name = "name")
    val name: String? = null,

    @param:JsonName(name = "is_promotion")
    val isPromotion: Boolean? = null,

    @param:JsonName(name = "member_price")
    val memberPrice: List<MemberPriceItemDto>? = null,

    @param:JsonName(name = "id")
    val id: String? = null,

    @param:JsonName(name = "sku")
    val sku: String? = null,

    @param:JsonName(name = "view_count")
    val viewCount: Int? = null,

    @param:JsonName(name = "promotion")
    val promotion: PromotionDto? = null
) {

    /**
     * Each entry pairs a member value with its per-member price.
     */
    @JsonClass(generateAdapter = true)
    data class MemberPriceItemDto(

        @param:JsonName(name = "per_member_price")
        val perMemberPrice: Long? = null,

        @param:JsonName(name = "member")
        val member: Int? = null
    )

    /**
     * Both fields are nullable, so a promotion object may omit either one.
     */
    @JsonClass(generateAdapter = true)
    data class PromotionDto(

        @param:JsonName(name = "normal_price")
        val normalPrice: Long? = null,

        @param:JsonName(name = "discount_percentage")
        val discountPercentage: Int? = null
    )
}
