package id.belvotra.xarisanv2.presentation.page.dashboard

import app.garvero.income.TotalGarveroPossibleIncome
import incomestate.PossibleIncomeUiState

/**
 * Maps the four possible-income values into one UI state. It reads nothing from the ViewModel
 * itself.
 */
internal fun GarveroDashboardViewModel.possibleIncomeState(
    isPossibleIncomeLoading: Boolean,
    possibleIncomeError: String?,
    possibleIncomeErrorCode: Int,
    possibleIncomeValue: TotalGarveroPossibleIncome,
) = PossibleIncomeUiState(
    isLoading = isPossibleIncomeLoading,
    possibleIncomeError = possibleIncomeError,
    possibleIncomeErrorCode = possibleIncomeErrorCode,
    possibleIncomeValue = possibleIncomeValue
)
