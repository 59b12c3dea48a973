package app.balance

import id.belvotra.mapanbalance.model.MonthMutationUiModel

/**
 * The range of months that has balance history. The dates start with "yyyy-MM"; anything after
 * that is ignored.
 */
data class DorneDorUiModel(
    val message: String,
    val endDate: String,
    val startDate: String
) {
    /**
     * Every month from endDate back to startDate, latest first. Empty when either date does not
     * start with a year and a month.
     */
    fun monthList(): List<MonthMutationUiModel> {
        val end = yearMonth(endDate) ?: return emptyList()
        val start = yearMonth(startDate) ?: return emptyList()
        val months = ArrayList<MonthMutationUiModel>()
        var index = end.first * 12 + end.second - 1
        val last = start.first * 12 + start.second - 1
        while (index >= last) {
            months.add(MonthMutationUiModel(index / 12, index % 12 + 1))
            index--
        }
        return months
    }

    fun toList(): List<MonthMutationUiModel> = monthList()

    private fun yearMonth(date: String): Pair<Int, Int>? {
        val year = date.take(4).toIntOrNull() ?: return null
        val month = date.drop(5).take(2).toIntOrNull() ?: return null
        return year to month
    }
}
