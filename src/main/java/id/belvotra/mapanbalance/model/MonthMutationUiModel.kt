/*
 * Parcelable year-month pair that can render itself as a localized month-and-year title.
 */
package id.belvotra.mapanbalance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.util.AppUtils

@Parcelize
data class MonthMutationUiModel(val year: Int, val month: Int): Parcelable {
    fun formatMonthName(): String {
        // Round-trips through a Date. The numeric month and year are parsed with
        // YEAR_MONTH_FORMAT, then reformatted with YEAR_MONTH_TITLE_FORMAT to spell out the month
        // name. Because of the M pattern, month is read as 1-based.
        val date = AppUtils.createLocaleDateFormat(YEAR_MONTH_FORMAT).parse("${month} ${year}")
        return AppUtils.createLocaleDateFormat(YEAR_MONTH_TITLE_FORMAT).format(date)
    }

    companion object {
        const val YEAR_MONTH_FORMAT = "M yyyy"
        const val YEAR_MONTH_TITLE_FORMAT = "MMMM yyyy"
    }
}
