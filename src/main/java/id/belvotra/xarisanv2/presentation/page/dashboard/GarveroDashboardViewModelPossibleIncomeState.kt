/*
 * Builds the possible-income panel's UI state. The four-argument form copies its values into a
 * PossibleIncomeUiState. The no-argument form combines the view model's four income flows, so any
 * change to loading, error message, error code or value emits a new state.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import app.garvero.income.TotalGarveroPossibleIncome
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import incomestate.PossibleIncomeUiState
import kotlinx.coroutines.flow.combine

/**
 * Field-for-field copy; isPossibleIncomeLoading becomes isLoading.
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

/** The possible-income panel, from its four values. */
internal fun GarveroDashboardViewModel.possibleIncomeState(): LiveData<PossibleIncomeUiState> = combine(
    isPossibleIncomeLoading,
    possibleIncomeError,
    possibleIncomeErrorCode,
    possibleIncomeValue,
) { loading, error, code, value -> possibleIncomeState(loading, error, code, value) }.asLiveData()
