package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

/**
 * Most amounts arrive twice: as text and as a _num Long. remainingPayment is typed Any, so readers
 * must test its runtime type. Here rka is text paired with rkaNum, unlike the Long rka in
 * GarveroDetail.
 */
data class BonusOffset(
    @SerializedName("end_date")
    private val endDate: String,
    @SerializedName("end_date_str")
    private val endDateStr: String,
    @SerializedName("excess_payment")
    private val excessPayment: String,
    @SerializedName("excess_payment_num")
    private val excessPaymentNum: Long,
    @SerializedName("final_bonus")
    private val finalBonus: String,
    @SerializedName("final_bonus_num")
    private val finalBonusNum: Long,
    @SerializedName("final_payment")
    private val finalPayment: String,
    @SerializedName("has_excess_payment")
    private val hasExcessPayment: Boolean,
    @SerializedName("has_remaining_bonus")
    private val hasRemainingBonus: Boolean,
    @SerializedName("last_session_status")
    private val lastSessionStatus: Long,
    @SerializedName("remaining_bonus")
    private val remainingBonus: String?,
    @SerializedName("remaining_bonus_num")
    private val remainingBonusNum: Long?,
    @SerializedName("remaining_payment")
    private val remainingPayment: Any,
    private val rka: String,
    @SerializedName("rka_num")
    private val rkaNum: Long
)
