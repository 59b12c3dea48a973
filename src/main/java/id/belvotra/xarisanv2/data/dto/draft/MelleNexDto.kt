/*
 * Describes a draft as a tree of Moshi-mapped data classes: a top level with type, name, period,
 * an optional voucher and a list of members, each member carrying an address and an item, and each
 * item an optional purchase limit. Each class uses Moshi codegen, so a generated adapter reads and
 * writes it, with each @Json name giving the snake_case key. All properties are nullable with null
 * defaults, so a missing key or an explicit JSON null decodes to null instead of failing, and
 * callers must null-check every field.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the list and its elements are nullable, so an array such as [null, {...}] decodes with the
 * null entry kept in place, and members stays null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class MelleNexDto(
    @Json(name = "garvero_type")
    val garveroType: String? = null,
    @Json(name = "members")
    val members: List<Member?>? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "period")
    val period: Int? = null,
    @Json(name = "voucher")
    val voucher: Voucher? = null,
) {
    /**
     * isSentToMum is a nullable Boolean, so a missing key leaves it null rather than false, and
     * callers must choose their own default.
     */
    @JsonClass(generateAdapter = true)
    data class Member(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "address")
        val address: Address? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "item")
        val item: Item? = null,
        @Json(name = "phone_number")
        val phoneNumber: String? = null,
        @Json(name = "is_sent_to_mum")
        val isSentToMum: Boolean? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Address(
            @Json(name = "address_note")
            val addressNote: String? = null,
            @Json(name = "city_id")
            val cityId: String? = null,
            @Json(name = "city_name")
            val cityName: String? = null,
            @Json(name = "district_id")
            val districtId: String? = null,
            @Json(name = "district_name")
            val districtName: String? = null,
            @Json(name = "latitude")
            val latitude: Double? = null,
            @Json(name = "longitude")
            val longitude: Double? = null,
            @Json(name = "postal_code")
            val postalCode: String? = null,
            @Json(name = "province_id")
            val provinceId: String? = null,
            @Json(name = "province_name")
            val provinceName: String? = null,
            @Json(name = "street_address")
            val streetAddress: String? = null,
            @Json(name = "subdistrict_id")
            val subdistrictId: String? = null,
            @Json(name = "subdistrict_name")
            val subdistrictName: String? = null,
        )

        /**
         * Amounts are Long and discountPercentage is Int, so a JSON number with a fractional part
         * fails to decode for these fields rather than being rounded.
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            @Json(name = "bonus")
            val bonus: Long? = null,
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "discount_percentage")
            val discountPercentage: Int? = null,
            @Json(name = "full_price")
            val fullPrice: Long? = null,
            @Json(name = "image_url")
            val imageUrl: String? = null,
            @Json(name = "is_non_reward")
            val isNonReward: Boolean? = null,
            @Json(name = "is_promotion")
            val isPromotion: Boolean? = null,
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "per_member_price")
            val perMemberPrice: Long? = null,
            @Json(name = "price_normal")
            val priceNormal: Long? = null,
            @Json(name = "purchase_limit")
            val purchaseLimit: PurchaseLimit? = null,
        ) {
            // Null when the item has no purchase_limit key, and remainingPurchase gets no range
            // check here.
            @JsonClass(generateAdapter = true)
            data class PurchaseLimit(
                @Json(name = "remaining_purchase")
                val remainingPurchase: Int? = null,
                @Json(name = "remaining_purchase_message")
                val remainingPurchaseMessage: String? = null,
                @Json(name = "show_remaining_purchase_message")
                val showRemainingPurchaseMessage: Boolean? = null,
            )
        }
    }

    /**
     * When the top-level voucher key is absent, the whole voucher is null rather than an object of
     * null fields.
     */
    @JsonClass(generateAdapter = true)
    data class Voucher(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "highlight")
        val highlight: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "image_url")
        val imageUrl: String? = null,
    )
}
