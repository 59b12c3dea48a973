/*
 * Describes the JSON shape of a product list response: a "metadata" object with a has_next_page
 * flag, and a "result" object that holds a "products" array. Each product can carry nested
 * promotion details and a list of member prices. Every property is nullable with a null default,
 * so a missing key comes out as null rather than as an error. @JsonClass(generateAdapter = true)
 * marks every class here for its own Moshi adapter, so nested classes are read by their own
 * adapters.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SuggestedProductsDto(

	@Json(name = "metadata")
	val metadata: MetadataDto? = null,

	@Json(name = "result")
	val result: Result? = null
) {

	@JsonClass(generateAdapter = true)
	data class Result(

		@Json(name = "products")
		val products: List<ProductsItemDto>? = null
	)

	/**
	 * Prices are Long, while counts, rank and bonus are Int.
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
			val discountPercentage: Int? = null
		)

		/**
		 * Each entry pairs a member value with a per_member_price.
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
	 * hasNextPage is null when the key is absent, so callers have to handle null as a case
	 * distinct from false.
	 */
	@JsonClass(generateAdapter = true)
	data class MetadataDto(

		@Json(name = "has_next_page")
		val hasNextPage: Boolean? = null
	)
}
