/*
 * Holds one group detail response as Moshi reads it from JSON, with each property mapped to a
 * snake_case key through its @Json name. Every property is nullable with a null default except
 * sequences, which is non-null and defaults to an empty list, so a missing key still yields a
 * usable object.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import id.belvotra.networkservice.dto.VoucherUser

/**
 * generateAdapter = true makes Moshi use ResultJsonAdapter for this class, and that adapter relies
 * on the parameter order declared here.
 */
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "code")
    val groupCode: String? = null,

    @Json(name = "id")
    val groupId: String? = null,

    @Json(name = "order_item_id")
    val orderItemId: String? = null,

    @Json(name = "refund_amount")
    val refundAmount: RefundAmount? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "total_potential_bonus")
    val totalPotentialBonus: TotalPotentialBonus? = null,

    @Json(name = "sequences")
    val sequences: List<Sequence> = listOf(),

    @Json(name = "has_voucher")
    val hasVoucher: Boolean? = null,

    @Json(name = "voucher_user")
    val voucherUser: List<VoucherUser>? = null,

    @Json(name = "name")
    val groupName: String? = null,

    @Json(name = "mum_address")
    val mumAddress: String? = null,

    @Json(name = "mum_name")
    val mumName: String? = null,

    @Json(name = "delivery_note")
    val deliveryNote: String? = null,

    @Json(name = "payment_note")
    val paymentNote: String? = null,

    @Json(name = "start_date")
    val startdate: String? = null,

    @Json(name = "created_at_string")
    val createAt: String? = null,

    @Json(name = "cancel_button_shown")
    val cancelButtonShown: Boolean? = null
)
