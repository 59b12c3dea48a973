/*
 * Click data for the income counter section: total and expansion state.
 */
package income

data class IncomeCounterSectionClicked(val totalIncome: String, val isExpanded: Boolean)
