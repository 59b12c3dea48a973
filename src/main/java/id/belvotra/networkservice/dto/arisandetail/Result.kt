package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import app.util2.JsonName
import id.belvotra.networkservice.dto.VoucherUser

/**
 * Every property has a default, so a missing key falls back to it. Sequences defaults to an empty
 * list and is non-null, so the adapter rejects an explicit null for it.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @JsonName(name = "code")
    val groupCode: String? = null,

    @JsonName(name = "id")
    val groupId: String? = null,

    @JsonName(name = "order_item_id")
    val orderItemId: String? = null,

    @JsonName(name = "refund_amount")
    val refundAmount: RefundAmount? = null,

    @JsonName(name = "status")
    val status: String? = null,

    @JsonName(name = "total_potential_bonus")
    val totalPotentialBonus: TotalPotentialBonus? = null,

    @JsonName(name = "sequences")
    val sequences: List<Sequence> = listOf(),

    @JsonName(name = "has_voucher")
    val hasVoucher: Boolean? = null,

    @JsonName(name = "voucher_user")
    val voucherUser: List<VoucherUser>? = null,

    @JsonName(name = "name")
    val groupName: String? = null,

    @JsonName(name = "mum_address")
    val mumAddress: String? = null,

    @JsonName(name = "mum_name")
    val mumName: String? = null,

    @JsonName(name = "delivery_note")
    val deliveryNote: String? = null,

    @JsonName(name = "payment_note")
    val paymentNote: String? = null,

    @JsonName(name = "start_date")
    val startdate: String? = null,

    @JsonName(name = "created_at_string")
    val createAt: String? = null,

    @JsonName(name = "cancel_button_shown")
    val cancelButtonShown: Boolean? = null
)
