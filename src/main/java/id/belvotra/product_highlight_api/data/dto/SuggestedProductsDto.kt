package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is nullable and defaults to null, so a missing key and an explicit null both
 * yield null.
 */
@JsonClass(generateAdapter = true)
data class SuggestedProductsDto(

	@JsonName(name = "metadata")
	val metadata: MetadataDto? = null,

	@JsonName(name = "result")
	val result: Result? = null
) {

	@JsonClass(generateAdapter = true)
	data class Result(

		@JsonName(name = "products")
		val products: List<ProductsItemDto>? = null
	)

	/**
	 * Prices are Long and counts are Int. Any of them is null when its key is absent.
	 */
	@JsonClass(generateAdapter = true)
	data class ProductsItemDto(

		@JsonName(name = "item_sold")
		val itemSold: Int? = null,

		@JsonName(name = "image_url")
		val imageUrl: String? = null,

		@JsonName(name = "bonus")
		val bonus: Int? = null,

		@JsonName(name = "member_price")
		val memberPrice: List<MemberPriceItemDto>? = null,

		@JsonName(name = "price")
		val price: Long? = null,

		@JsonName(name = "name")
		val name: String? = null,

		@JsonName(name = "is_promotion")
		val isPromotion: Boolean? = null,

		@JsonName(name = "rank")
		val rank: Int? = null,

		@JsonName(name = "id")
		val id: String? = null,

		@JsonName(name = "sku")
		val sku: String? = null,

		@JsonName(name = "view_count")
		val viewCount: Int? = null,

		@JsonName(name = "promotion")
		val promotion: PromotionDto? = null
	) {

		@JsonClass(generateAdapter = true)
		data class PromotionDto(

			@JsonName(name = "normal_price")
			val normalPrice: Long? = null,

			@JsonName(name = "discount_percentage")
			val discountPercentage: Int? = null
		)

		/**
		 * One entry of "member_price". A product's list may hold several of these, or none.
		 */
		@JsonClass(generateAdapter = true)
		data class MemberPriceItemDto(

			@JsonName(name = "per_member_price")
			val perMemberPrice: Long? = null,

			@JsonName(name = "member")
			val member: Int? = null
		)
	}

	/**
	 * hasNextPage is null, not false, when the key is missing.
	 */
	@JsonClass(generateAdapter = true)
	data class MetadataDto(

		@JsonName(name = "has_next_page")
		val hasNextPage: Boolean? = null
	)
}
