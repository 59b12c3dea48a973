/*
 * Tags a summary as equal, increased or decreased; each subtype wraps one TalleRenUiModel and
 * returns it from getSummary, so callers can read it without a when.
 */
package app.ui.listeners2

import app.transaction.TalleRenUiModel

sealed class SummaryChange {
    abstract fun getSummary(): TalleRenUiModel

    data class Equal(private val summary: TalleRenUiModel) : SummaryChange() {
        override fun getSummary() = summary
    }

    data class Increased(private val summary: TalleRenUiModel) : SummaryChange() {
        override fun getSummary() = summary
    }

    data class Decreased(private val summary: TalleRenUiModel) : SummaryChange() {
        override fun getSummary() = summary
    }
}
