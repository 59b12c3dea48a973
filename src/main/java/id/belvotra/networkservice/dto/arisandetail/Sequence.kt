/*
 * Holds one sequence entry decoded by Moshi. Every field is nullable and defaults to null, so keys
 * missing from the JSON simply stay null. Voucher data nests two levels deep: each VoucherUserInfo
 * in voucherUser may carry a Reward giving an amount, a message, a type and the sequence number it
 * applies to.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Sequence(
    @Json(name = "id") val id: String? = null,
    @Json(name = "item") val item: Item? = null,
    @Json(name = "member_name") val memberName: String? = null,
    @Json(name = "member_phone") val memberPhone: String? = null,
    @Json(name = "number") val number: Int? = null,
    @Json(name = "order") val order: Order? = null,
    @Json(name = "refund_amount") val amountRefund: AmountRefund? = null,
    @Json(name = "sequence_amount") val sequenceAmount: SequenceAmount? = null,
    @Json(name = "sequence_date") val sequenceDate: String? = null,
    @Json(name = "show_winner") val showWinner: Boolean? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "send_to_mum") val sendToMum: Boolean? = null,
    @Json(name = "eta_information") val etaInformation: String? = null,
    @Json(name = "has_voucher") val hasVoucher: Boolean? = null,
    @Json(name = "voucher_user") val voucherUser: List<VoucherUserInfo>? = null
) {
    /**
     * If the voucher_user array is absent, voucherUser stays null rather than becoming an empty
     * list.
     */
    @JsonClass(generateAdapter = true)
    data class VoucherUserInfo(
        @Json(name = "id") val id: String? = null,
        @Json(name = "mum_id") val mumId: String? = null,
        @Json(name = "state") val state: String? = null,
        @Json(name = "reward") val reward: Reward? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Reward(
            @Json(name = "reward_amount") val rewardAmount: Long? = null,
            @Json(name = "reward_message") val rewardMessage: String? = null,
            @Json(name = "reward_type") val rewardType: String? = null,
            @Json(name = "rewarded_sequence") val rewardedSequence: Int? = null
        )
    }
}
