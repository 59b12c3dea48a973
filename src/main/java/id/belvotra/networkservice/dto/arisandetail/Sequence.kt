package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that property
 * null instead of failing the parse. The JSON key refund_amount maps to amountRefund.
 */
@JsonClass(generateAdapter = true)
data class Sequence(
    @JsonName(name = "id") val id: String? = null,
    @JsonName(name = "item") val item: Item? = null,
    @JsonName(name = "member_name") val memberName: String? = null,
    @JsonName(name = "member_phone") val memberPhone: String? = null,
    @JsonName(name = "number") val number: Int? = null,
    @JsonName(name = "order") val order: Order? = null,
    @JsonName(name = "refund_amount") val amountRefund: AmountRefund? = null,
    @JsonName(name = "sequence_amount") val sequenceAmount: SequenceAmount? = null,
    @JsonName(name = "sequence_date") val sequenceDate: String? = null,
    @JsonName(name = "show_winner") val showWinner: Boolean? = null,
    @JsonName(name = "status") val status: String? = null,
    @JsonName(name = "send_to_mum") val sendToMum: Boolean? = null,
    @JsonName(name = "eta_information") val etaInformation: String? = null,
    @JsonName(name = "has_voucher") val hasVoucher: Boolean? = null,
    @JsonName(name = "voucher_user") val voucherUser: List<VoucherUserInfo>? = null
) {
    /**
     * One entry of voucher_user; the list is null when that key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class VoucherUserInfo(
        @JsonName(name = "id") val id: String? = null,
        @JsonName(name = "mum_id") val mumId: String? = null,
        @JsonName(name = "state") val state: String? = null,
        @JsonName(name = "reward") val reward: Reward? = null
    ) {
        /**
         * rewardAmount is a Long, like units in SequenceAmount.
         */
        @JsonClass(generateAdapter = true)
        data class Reward(
            @JsonName(name = "reward_amount") val rewardAmount: Long? = null,
            @JsonName(name = "reward_message") val rewardMessage: String? = null,
            @JsonName(name = "reward_type") val rewardType: String? = null,
            @JsonName(name = "rewarded_sequence") val rewardedSequence: Int? = null
        )
    }
}
