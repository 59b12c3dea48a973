/*
 * Holds the selected month offset and the results of the two transaction requests, each as
 * LiveData wrapped in one-shot Event objects, for TransactionHistoryActivity. Each request runs in
 * viewModelScope, calls PribeTixApi and writes its ApiResult to the matching LiveData when it
 * completes.
 */
package id.belvotra.pribetix.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.pribetix.PribeTixApi
import app.mapping.ApiResult
import app.talleren.TalleRenModel
import app.talleren.TransactionHistoryItem
import id.belvotra.pribetix.data.dto.TrxResponse
import kotlinx.coroutines.launch

class TransactionViewModel(
    private val transactionUseCase: PribeTixApi
) : ViewModel() {

    // value is positive or negative amount of month
    /**
     * Starts at period 0 so observers get a value before any period is chosen.
     */
    val selectedPeriod = MutableLiveData<Event<Int>>(Event(0))
    val trxListResult = MutableLiveData<Event<ApiResult<TrxResponse<List<TransactionHistoryItem>>>>>()
    val talleRenResult = MutableLiveData<Event<ApiResult<TalleRenModel>>>()

    fun getCurrentSummaryTrx(month: Int, year: Int) {
        viewModelScope.launch {
            // Loading is posted before the call so the screen can show its loading state, and the
            // result replaces it.
            talleRenResult.value = Event(ApiResult.Loading())
            val result = transactionUseCase.getSummaryByPeriod(month, year)
            talleRenResult.value = Event(result)
        }
    }

    fun getTransactionHistory(page: Int, year: Int, month: Int) {
        viewModelScope.launch {
            // Only the final result is emitted, with no Loading. The parameters come in page,
            // year, month order, unlike the month, year order of the summary call.
            val result = transactionUseCase.getTransactions(page, year, month)
            trxListResult.value = Event(result)
        }
    }

}
