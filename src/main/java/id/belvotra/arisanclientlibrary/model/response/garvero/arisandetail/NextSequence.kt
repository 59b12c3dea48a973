/*
 * Holds one entry of GarveroDetail.nextSequences, with its items, member name, rka text and
 * payment status as both a Long code and text.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

/**
 * The withdraw date arrives three ways: whole, date-only and as display text. items may be null
 * rather than empty.
 */
data class NextSequence(
    private val id: Long,
    private val items: List<Item>?,
    @SerializedName("member_name")
    private val memberName: String,
    @SerializedName("next_due_date_str")
    private val nextDueDateStr: String,
    @SerializedName("payment_status")
    private val paymentStatus: Long,
    @SerializedName("payment_status_str")
    private val paymentStatusStr: String,
    @SerializedName("rka_str")
    private val rkaStr: String,
    @SerializedName("withdraw_date")
    private val withdrawDate: String,
    @SerializedName("withdraw_date_only")
    private val withdrawDateOnly: String,
    @SerializedName("withdraw_date_str")
    private val withdrawDateStr: String
)
