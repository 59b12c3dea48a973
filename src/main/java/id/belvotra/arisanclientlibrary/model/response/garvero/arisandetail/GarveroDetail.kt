package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import k9.b_2

/**
 * rka, totalBonus and dayOfDrawing each have a separate _str text form. Both forms are stored, so
 * neither is derived from the other. nextDueDate may be null, yet its ISO form and its weekday,
 * day, month and year parts are non-null.
 */
data class GarveroDetail (
    private val status: Int,
    private val name: String,
    private val sequence: List<Sequence>?,
    @b_2("day_of_drawing")
    private val dayOfDrawing: Int,
    @b_2("registration_date")
    private val registrationDate: String?,
    @b_2("total_member")
    private val totalMember: Int,
    private val rka: Long,
    @b_2("draw_period")
    private val drawPeriod: Int,
    @b_2("total_bonus")
    private val totalBonus: Long,
    @b_2("day_of_drawing_str")
    private val dayOfDrawingStr: String,
    @b_2("rka_str")
    private val rkaStr: String,
    @b_2("total_bonus_str")
    private val totalBonusStr: String,
    @b_2("next_sequences")
    private val nextSequences: List<NextSequence>?,
    @b_2("is_today_withdraw_date")
    private val isTodayWithdrawDate: Boolean,
    @b_2("next_due_date")
    private val nextDueDate: String?,
    @b_2("next_due_date_iso")
    private val nextDueDateIso: String,
    @b_2("next_due_date_weekday")
    private val nextDueDateWeekday: String,
    @b_2("next_due_date_day")
    private val nextDueDateDay: String,
    @b_2("next_due_date_month_short")
    private val nextDueDateMonthShort: String,
    @b_2("next_due_date_month")
    private val nextDueDateMonth: String,
    @b_2("next_due_date_year")
    private val nextDueDateYear: String,
    @b_2("data_percent")
    private val dataPercent: Float
)
