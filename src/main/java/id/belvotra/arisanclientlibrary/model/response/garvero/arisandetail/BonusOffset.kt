package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import k9.b_2

/**
 * Most amounts arrive twice: as text and as a _num Long. remainingPayment is typed Any, so readers
 * must test its runtime type. Here rka is text paired with rkaNum, unlike the Long rka in
 * GarveroDetail.
 */
data class BonusOffset(
    @b_2("end_date")
    private val endDate: String,
    @b_2("end_date_str")
    private val endDateStr: String,
    @b_2("excess_payment")
    private val excessPayment: String,
    @b_2("excess_payment_num")
    private val excessPaymentNum: Long,
    @b_2("final_bonus")
    private val finalBonus: String,
    @b_2("final_bonus_num")
    private val finalBonusNum: Long,
    @b_2("final_payment")
    private val finalPayment: String,
    @b_2("has_excess_payment")
    private val hasExcessPayment: Boolean,
    @b_2("has_remaining_bonus")
    private val hasRemainingBonus: Boolean,
    @b_2("last_session_status")
    private val lastSessionStatus: Long,
    @b_2("remaining_bonus")
    private val remainingBonus: String?,
    @b_2("remaining_bonus_num")
    private val remainingBonusNum: Long?,
    @b_2("remaining_payment")
    private val remainingPayment: Any,
    private val rka: String,
    @b_2("rka_num")
    private val rkaNum: Long
)
