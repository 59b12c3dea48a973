/*
 * Holds redeem history paging state and publishes each fetch, wrapped in Event, through LiveData.
 */
package app.redeem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.clipboard.Event
import app.mapping.ApiResult
import historymodel.RedeemHistoryResponse as TelbeRelResponse
import historyusecase.RedeemPointHistoryUseCase

class RedeemStatusViewModel(private val redeemPointHistoryUseCase: RedeemPointHistoryUseCase) : ViewModel() {
    /**
     * The scroll listener reads and updates these flags; nothing in this class changes them.
     */
    var isLoading = false
    var page = 1
    var hasNextPage = true

    val redeemStatusResult = MutableLiveData<Event<ApiResult<TelbeRelResponse>>>()

    /** Loads one page of the redemption history; observers see Loading first, then the result. */
    fun getRedeemPointHistory(page: Int) {
        viewModelScope.launch {
            // Both values are set in order on the main-thread scope, so Loading reaches observers
            // first.
            redeemStatusResult.value = Event(ApiResult.Loading())
            redeemStatusResult.value = Event(redeemPointHistoryUseCase.getRedeemPointHistory(page))
        }
    }

}
