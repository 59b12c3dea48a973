/*
 * Carries a refund card block, and because every parameter has a default, Kotlin emits a
 * no-argument constructor that Gson uses, leaving any missing key null.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

data class RefundCardDetails(
    @SerializedName("total_refund_money")
    val totalRefundMoney: Int? = null,
    @SerializedName("oos_item_name")
    val oosItemName: String? = null,
    @SerializedName("member_name")
    val memberName: String? = null,
    @SerializedName("chairman_id")
    val chairmanId: String? = null,
    @SerializedName("number_of_sequence_paid")
    val numberOfSequencePaid: String? = null
)
