/*
 * Loads the total possible income into the view model's four income flows, which
 * possibleIncomeState() joins. The result type here comes from app.result, not the app.mapping one
 * used elsewhere. The loading flag is raised before the fetch and lowered on failure or success.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import androidx.lifecycle.viewModelScope
import app.result.ApiResult as DataState
import kotlinx.coroutines.launch

internal fun GarveroDashboardViewModel.getTotalGarveroPossibleIncome() {

    viewModelScope.launch {

        isPossibleIncomeLoading.value = true

        when (val item = getTotalGarveroPossibleIncomeUseCase.fetchReports()) {
            // A Loading result keeps the flag raised.
            DataState.Loading -> isPossibleIncomeLoading.value = true
            is DataState.Failure -> {
                isPossibleIncomeLoading.value = false
                possibleIncomeError.value = item.error.message
                possibleIncomeErrorCode.value = item.error.code
            }
            is DataState.Success -> {
                isPossibleIncomeLoading.value = false
                // A null payload keeps the previous value, at first the default-built
                // TotalGarveroPossibleIncome.
                possibleIncomeValue.value = item.data ?: possibleIncomeValue.value
            }
        }

    }

}
