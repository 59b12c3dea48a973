/*
 * Maps the JSON body of a product-detail response onto nested Kotlin data classes that Moshi reads
 * through generated adapters. Parsing runs from the top-level object into its "result" object and
 * then into "product", which owns the image, video, promotion, member-price, purchase-limit and
 * benefit shapes. A property with a Kotlin default may be missing from the JSON, and the adapter
 * then fills in that default. A non-null property without a default must be present, or the whole
 * response fails to parse.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailDto(
    @param:Json(
        name = "result"
    )
    val result: Result
) {
    /**
     * Holds only the required "product" object, so callers reach product data through
     * result.product.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @param:Json(
            name = "product"
        )
        val product: Product
    ) {
        /**
         * Required here are every String, Long and Boolean field without a default, plus
         * imageList, all of which must arrive non-null. shareableImage falls back to an empty
         * string and isPromotion to false when absent. The nullable fields default to null.
         * memberPrice is declared var, so it is the only field that can be reassigned after
         * parsing. The other fields are fixed once the object is built.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @param:Json(
                name = "shareable_image"
            )
            val shareableImage: String = "",
            @param:Json(
                name = "availability_str"
            )
            val availabilityStr: String,
            @param:Json(
                name = "benefit"
            )
            val benefit: BenefitDto? = null,
            @param:Json(
                name = "bonus"
            )
            val bonus: Long,
            @param:Json(
                name = "code"
            )
            val code: String,
            @param:Json(
                name = "description"
            )
            val description: String,
            @param:Json(
                name = "full_price"
            )
            val fullPrice: Long,
            @param:Json(
                name = "id"
            )
            val id: String,
            @param:Json(
                name = "image"
            )
            val image: String,
            @param:Json(
                name = "image_list"
            )
            val imageList: List<Image>,
            @param:Json(
                name = "video_list"
            )
            val videoList: List<Video>? = null,
            @param:Json(
                name = "is_active"
            )
            val isActive: Boolean,
            @param:Json(
                name = "name"
            )
            val name: String,
            @param:Json(
                name = "need_address"
            )
            val needAddress: Boolean,
            @param:Json(
                name = "plain_description"
            )
            val plainDescription: String? = null,
            @param:Json(
                name = "plain_specs"
            )
            val planSpecs: String? = null,
            @param:Json(
                name = "specs"
            )
            val specs: String,
            @param:Json(
                name = "status"
            )
            val status: String,
            @param:Json(
                name = "is_promotion"
            )
            val isPromotion: Boolean = false,
            @param:Json(
                name = "promotion"
            )
            val promotion: Promotion? = null,
            @param:Json(
                name = "member_price"
            )
            var memberPrice: List<MemberPrice>? = null,
            @param:Json(
                name = "purchase_limit"
            )
            val purchaseLimit: PurchaseLimitDto? = null,
            @param:Json(
                name = "is_wishlist_survey"
            )
            val isWishlistSurvey: Boolean? = null,
            @param:Json(
                name = "ui_type"
            )
            val uiType: String? = null
        ) {

            // All three size variants are required. One entry in image_list that lacks any of them
            // makes the whole product fail to parse, not just that image.
            @JsonClass(generateAdapter = true)
            data class Image(
                @param:Json(
                    name = "large"
                )
                val large: String,
                @param:Json(
                    name = "normal"
                )
                val normal: String,
                @param:Json(
                    name = "small"
                )
                val small: String
            )

            // Because url is optional, an entry such as {} still parses, with url set to null. Any
            // reader of url therefore has to handle null.
            @JsonClass(generateAdapter = true)
            data class Video(
                @param:Json(
                    name = "url"
                )
                val url: String? = null
            )

            // If a field is absent, it reads as 0. For example, a promotion object with only
            // "discount_percentage": 20 gives priceNormal 0 and discountPercentage 20.
            @JsonClass(generateAdapter = true)
            data class Promotion(
                @param:Json(
                    name = "normal_price"
                )
                val priceNormal: Long = 0,
                @param:Json(
                    name = "discount_percentage"
                )
                val discountPercentage: Int = 0
            )

            // Both values are required, so each entry of member_price must carry both "member" and
            // "per_member_price".
            @JsonClass(generateAdapter = true)
            data class MemberPrice(
                @param:Json(
                    name = "member"
                )
                val member: Int,
                @param:Json(
                    name = "per_member_price"
                )
                val perMemberPrice: Long
            )

            // Every field is nullable and defaults to null, so even an empty purchase_limit object
            // parses. In that case nothing separates a missing key from a null value.
            @JsonClass(generateAdapter = true)
            data class PurchaseLimitDto(
                @param:Json(
                    name = "remaining_purchase"
                )
                val remainingPurchase: Int? = null,
                @param:Json(
                    name = "remaining_purchase_message_product_detail"
                )
                val remainingPurchaseMessageProductDetail: String? = null,
                @param:Json(
                    name = "remaining_purchase_message_draft"
                )
                val remainingPurchaseMessageDraft: String? = null,
                @param:Json(
                    name = "show_remaining_purchase_message"
                )
                val showRemainingPurchaseMessage: Boolean? = null
            )


            // All three values are optional. amount and percentage are read as Float, and
            // percentageText is kept as its own string next to them.
            @JsonClass(generateAdapter = true)
            data class BenefitDto(
                @param:Json(
                    name = "amount"
                )
                val amount: Float? = null,
                @param:Json(
                    name = "percentage"
                )
                val percentage: Float? = null,
                @param:Json(
                    name = "percentage_text"
                )
                val percentageText: String? = null,
            )
        }
    }
}
