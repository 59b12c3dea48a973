package id.belvotra.pribetix.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import event.LiveEvent
import id.belvotra.pribetix.data.dto.TrxResponse
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.talleren.TransactionHistoryItem
import app.talleren.TalleRenModel
import usecase.TransactionUseCase

class TransactionViewModel(
    private val transactionUseCase: TransactionUseCase
) : ViewModel() {

    /**
     * Starts at period 0 so observers get a value before any period is chosen.
     */
    val selectedPeriod: MutableLiveData<LiveEvent<Int>> = MutableLiveData(LiveEvent(0))
    val trxListResult: MutableLiveData<LiveEvent<ApiResult<TrxResponse<List<TransactionHistoryItem>>>>> = MutableLiveData()
    val talleRenResult: MutableLiveData<LiveEvent<ApiResult<TalleRenModel>>> = MutableLiveData()

    fun getCurrentSummaryTrx(year: Int, month: Int) {
        viewModelScope.launch {
            // No loading state is emitted first; observers only see the finished result, wrapped
            // so it can be handled once.
            talleRenResult.value = LiveEvent(transactionUseCase.getCurrentSummaryTrx(year, month))
        }
    }

}
