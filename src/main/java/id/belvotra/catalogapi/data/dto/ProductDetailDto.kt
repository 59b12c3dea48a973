/*
 * Describes the JSON body of a product detail response as nested Moshi data classes, with a result
 * envelope holding one product that carries images, videos, promotion, member prices, purchase
 * limit and benefit. Each class is annotated for Moshi's generated adapters, and each @Json name
 * maps a snake_case key to its property. Parameters with defaults may be left out of the JSON. A
 * required non-null field that is missing or null makes the generated adapter throw
 * JsonDataException.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The outer envelope, so the "result" key must be present for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailDto(
    @Json(name = "result") val result: Result,
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "product") val product: Product,
    ) {
        /**
         * Prices and bonus are Long and the list fields are required, apart from videoList.
         * isPromotion falls back to false when absent, while isWishlistSurvey stays null, so
         * callers can tell a missing key from false. memberPrice is a var and can be replaced
         * after parsing.
         */
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "shareable_image") val shareableImage: String = "",
            @Json(name = "availability_str") val availabilityStr: String,
            @Json(name = "benefit") val benefit: BenefitDto? = null,
            @Json(name = "bonus") val bonus: Long,
            @Json(name = "code") val code: String,
            @Json(name = "description") val description: String,
            @Json(name = "full_price") val fullPrice: Long,
            @Json(name = "id") val id: String,
            @Json(name = "image") val image: String,
            @Json(name = "image_list") val imageList: List<Image>,
            @Json(name = "video_list") val videoList: List<Video>? = null,
            @Json(name = "is_active") val isActive: Boolean,
            @Json(name = "name") val name: String,
            @Json(name = "need_address") val needAddress: Boolean,
            @Json(name = "plain_description") val plainDescription: String? = null,
            @Json(name = "plain_specs") val planSpecs: String? = null,
            @Json(name = "specs") val specs: String,
            @Json(name = "status") val status: String,
            @Json(name = "is_promotion") val isPromotion: Boolean = false,
            @Json(name = "promotion") val promotion: Promotion? = null,
            @Json(name = "member_price") var memberPrice: List<MemberPrice>? = null,
            @Json(name = "purchase_limit") val purchaseLimit: PurchaseLimitDto? = null,
            @Json(name = "is_wishlist_survey") val isWishlistSurvey: Boolean? = null,
            @Json(name = "ui_type") val uiType: String? = null,
        ) {
            // Gives three size variants of one image, and all three keys are required.
            @JsonClass(generateAdapter = true)
            data class Image(
                @Json(name = "large") val large: String,
                @Json(name = "normal") val normal: String,
                @Json(name = "small") val small: String,
            )

            // url defaults to null, so an entry without a url still parses.
            @JsonClass(generateAdapter = true)
            data class Video(
                @Json(name = "url") val url: String? = null,
            )

            // Both values default to zero when their keys are absent.
            @JsonClass(generateAdapter = true)
            data class Promotion(
                @Json(name = "normal_price") val priceNormal: Long = 0L,
                @Json(name = "discount_percentage") val discountPercentage: Int = 0,
            )

            // Pairs a member count with a per-member price, and both keys are required.
            @JsonClass(generateAdapter = true)
            data class MemberPrice(
                @Json(name = "member") val member: Int,
                @Json(name = "per_member_price") val perMemberPrice: Long,
            )

            // Every field is nullable and defaults to null, so an empty object parses.
            @JsonClass(generateAdapter = true)
            data class PurchaseLimitDto(
                @Json(name = "remaining_purchase") val remainingPurchase: Int? = null,
                @Json(name = "remaining_purchase_message_product_detail") val remainingPurchaseMessageProductDetail: String? = null,
                @Json(name = "remaining_purchase_message_draft") val remainingPurchaseMessageDraft: String? = null,
                @Json(name = "show_remaining_purchase_message") val showRemainingPurchaseMessage: Boolean? = null,
            )

            // All three fields are optional, and amount and percentage are Floats.
            @JsonClass(generateAdapter = true)
            data class BenefitDto(
                @Json(name = "amount") val amount: Float? = null,
                @Json(name = "percentage") val percentage: Float? = null,
                @Json(name = "percentage_text") val percentageText: String? = null,
            )
        }
    }
}
