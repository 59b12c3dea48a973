/*
 * Describes the trending-products response for Moshi: metadata with a next-page flag, and a result
 * holding a list of products. Each product carries prices, a promotion and member price entries.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a missing key, or an object like {}, still
 * parses. Callers must null-check each field.
 */
@JsonClass(generateAdapter = true)
data class TrendingProductsDto(

    @Json(name = "metadata")
    val metadata: MetadataDto? = null,

    @Json(name = "result")
    val result: Result? = null
) {

  @JsonClass(generateAdapter = true)
  data class Result(

      @Json(name = "products")
      val products: List<ProductsItemDto>? = null,
  )

  /**
   * Prices are Long, while counts such as itemSold, rank and viewCount are Int. A count beyond Int
   * range therefore fails to parse.
   */
  @JsonClass(generateAdapter = true)
  data class ProductsItemDto(

      @Json(name = "item_sold")
      val itemSold: Int? = null,

      @Json(name = "image_url")
      val imageUrl: String? = null,

      @Json(name = "bonus")
      val bonus: Int? = null,

      @Json(name = "member_price")
      val memberPrice: List<MemberPriceItemDto>? = null,

      @Json(name = "price")
      val price: Long? = null,

      @Json(name = "name")
      val name: String? = null,

      @Json(name = "is_promotion")
      val isPromotion: Boolean? = null,

      @Json(name = "rank")
      val rank: Int? = null,

      @Json(name = "id")
      val id: String? = null,

      @Json(name = "sku")
      val sku: String? = null,

      @Json(name = "view_count")
      val viewCount: Int? = null,

      @Json(name = "promotion")
      val promotion: PromotionDto? = null
  ) {

    @JsonClass(generateAdapter = true)
    data class PromotionDto(

        @Json(name = "normal_price")
        val normalPrice: Long? = null,

        @Json(name = "discount_percentage")
        val discountPercentage: Int? = null,
    )

    /**
     * Each entry pairs a member value with its perMemberPrice. The list keeps the order the JSON
     * gives.
     */
    @JsonClass(generateAdapter = true)
    data class MemberPriceItemDto(

        @Json(name = "per_member_price")
        val perMemberPrice: Long? = null,

        @Json(name = "member")
        val member: Int? = null
    )
  }

  /**
   * hasNextPage is null when the metadata object omits it, which is distinct from false.
   */
  @JsonClass(generateAdapter = true)
  data class MetadataDto(

      @Json(name = "has_next_page")
      val hasNextPage: Boolean? = null
  )
}
