package incomestate

import app.garvero.income.TotalGarveroPossibleIncome

/** The dashboard's possible-income panel: loading, the error (message and code) or the total. */
data class PossibleIncomeUiState(
    val isLoading: Boolean,
    val possibleIncomeError: String?,
    val possibleIncomeErrorCode: Int,
    val possibleIncomeValue: TotalGarveroPossibleIncome,
)
