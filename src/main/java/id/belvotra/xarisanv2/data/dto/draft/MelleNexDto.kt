package id.belvotra.xarisanv2.data.dto.draft

import app.util2.g_2
import app.util2.h_2

/**
 * Every property is nullable and defaults to null, so the no-argument constructor builds an empty
 * draft. Readers must handle null for each field, including null entries inside members.
 */
@h_2(generateAdapter = true)
data class MelleNexDto(
    @g_2(name = "garvero_type")
    val garveroType: String? = null,
    @g_2(name = "members")
    val members: List<Member?>? = null,
    @g_2(name = "name")
    val name: String? = null,
    @g_2(name = "period")
    val period: Int? = null,
    @g_2(name = "voucher")
    val voucher: Voucher? = null,
) {
    /**
     * isSentToMum is a Boolean? that stays null when unset, so a check should not treat null as
     * false.
     */
    @h_2(generateAdapter = true)
    data class Member(
        @g_2(name = "id")
        val id: String? = null,
        @g_2(name = "address")
        val address: Address? = null,
        @g_2(name = "name")
        val name: String? = null,
        @g_2(name = "item")
        val item: Item? = null,
        @g_2(name = "phone_number")
        val phoneNumber: String? = null,
        @g_2(name = "is_sent_to_mum")
        val isSentToMum: Boolean? = null,
    ) {
        /**
         * Latitude and longitude are nullable, and a null pair differs from 0.0, 0.0, so an unset
         * location must not be filled with zeros.
         */
        @h_2(generateAdapter = true)
        data class Address(
            @g_2(name = "address_note")
            val addressNote: String? = null,
            @g_2(name = "city_id")
            val cityId: String? = null,
            @g_2(name = "city_name")
            val cityName: String? = null,
            @g_2(name = "district_id")
            val districtId: String? = null,
            @g_2(name = "district_name")
            val districtName: String? = null,
            @g_2(name = "latitude")
            val latitude: Double? = null,
            @g_2(name = "longitude")
            val longitude: Double? = null,
            @g_2(name = "postal_code")
            val postalCode: String? = null,
            @g_2(name = "province_id")
            val provinceId: String? = null,
            @g_2(name = "province_name")
            val provinceName: String? = null,
            @g_2(name = "street_address")
            val streetAddress: String? = null,
            @g_2(name = "subdistrict_id")
            val subdistrictId: String? = null,
            @g_2(name = "subdistrict_name")
            val subdistrictName: String? = null,
        )

        /**
         * The prices are Long and discountPercentage is an Int. Nothing here checks that
         * fullPrice, priceNormal, perMemberPrice and the discount agree with each other.
         */
        @h_2(generateAdapter = true)
        data class Item(
            @g_2(name = "bonus")
            val bonus: Long? = null,
            @g_2(name = "code")
            val code: String? = null,
            @g_2(name = "discount_percentage")
            val discountPercentage: Int? = null,
            @g_2(name = "full_price")
            val fullPrice: Long? = null,
            @g_2(name = "image_url")
            val imageUrl: String? = null,
            @g_2(name = "is_non_reward")
            val isNonReward: Boolean? = null,
            @g_2(name = "is_promotion")
            val isPromotion: Boolean? = null,
            @g_2(name = "name")
            val name: String? = null,
            @g_2(name = "per_member_price")
            val perMemberPrice: Long? = null,
            @g_2(name = "price_normal")
            val priceNormal: Long? = null,
            @g_2(name = "purchase_limit")
            val purchaseLimit: PurchaseLimit? = null,
        ) {
            // A null remainingPurchase is not the same as zero purchases left.
            @h_2(generateAdapter = true)
            data class PurchaseLimit(
                @g_2(name = "remaining_purchase")
                val remainingPurchase: Int? = null,
                @g_2(name = "remaining_purchase_message")
                val remainingPurchaseMessage: String? = null,
                @g_2(name = "show_remaining_purchase_message")
                val showRemainingPurchaseMessage: Boolean? = null,
            )
        }
    }

    @h_2(generateAdapter = true)
    data class Voucher(
        @g_2(name = "code")
        val code: String? = null,
        @g_2(name = "description")
        val description: String? = null,
        @g_2(name = "highlight")
        val highlight: String? = null,
        @g_2(name = "id")
        val id: String? = null,
        @g_2(name = "image_url")
        val imageUrl: String? = null,
    )
}
