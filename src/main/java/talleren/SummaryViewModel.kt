/*
 * Fetches the transaction summary and exposes it as read-only LiveData. getCurrentMonthTalleRen
 * launches in viewModelScope and calls setLoading before storing the result of getSummary, and the
 * coroutine is cancelled when the ViewModel is cleared.
 */
package talleren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import livedata.setLoading
import app.mapping.ApiResult
import app.talleren.TalleRenModel
import app.pribetix.PribeTixApi as TransactionUseCase

class SummaryViewModel(
    private val transactionUseCase: TransactionUseCase
) : ViewModel() {

    private val _result = MutableLiveData<ApiResult<TalleRenModel>>()
    val result: LiveData<ApiResult<TalleRenModel>> = _result

    fun getCurrentMonthTalleRen() {
        viewModelScope.launch {
            _result.setLoading()
            _result.value = transactionUseCase.getSummary()
        }
    }

}
