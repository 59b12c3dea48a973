/*
 * Holds one detail reply as Gson maps it: @SerializedName ties each camelCase field to its
 * snake_case key, and unannotated fields such as status, name and rka are read under their own
 * names. Sums come twice, as a Long and as a _str text twin. The next due date comes whole, as ISO
 * text and split into weekday, day, month and year strings.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key leaves even a non-null field such as name
 * holding null. sequence and nextSequences may be null rather than empty, and dataPercent is the
 * only Float.
 */
data class GarveroDetail (
    private val status: Int,
    private val name: String,
    private val sequence: List<Sequence>?,
    @SerializedName("day_of_drawing")
    private val dayOfDrawing: Int,
    @SerializedName("registration_date")
    private val registrationDate: String?,
    @SerializedName("total_member")
    private val totalMember: Int,
    private val rka: Long,
    @SerializedName("draw_period")
    private val drawPeriod: Int,
    @SerializedName("total_bonus")
    private val totalBonus: Long,
    @SerializedName("day_of_drawing_str")
    private val dayOfDrawingStr: String,
    @SerializedName("rka_str")
    private val rkaStr: String,
    @SerializedName("total_bonus_str")
    private val totalBonusStr: String,
    @SerializedName("next_sequences")
    private val nextSequences: List<NextSequence>?,
    @SerializedName("is_today_withdraw_date")
    private val isTodayWithdrawDate: Boolean,
    @SerializedName("next_due_date")
    private val nextDueDate: String?,
    @SerializedName("next_due_date_iso")
    private val nextDueDateIso: String,
    @SerializedName("next_due_date_weekday")
    private val nextDueDateWeekday: String,
    @SerializedName("next_due_date_day")
    private val nextDueDateDay: String,
    @SerializedName("next_due_date_month_short")
    private val nextDueDateMonthShort: String,
    @SerializedName("next_due_date_month")
    private val nextDueDateMonth: String,
    @SerializedName("next_due_date_year")
    private val nextDueDateYear: String,
    @SerializedName("data_percent")
    private val dataPercent: Float
)
