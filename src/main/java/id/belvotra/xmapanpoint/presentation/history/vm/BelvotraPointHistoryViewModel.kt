/*
 * Loads the points history through PointsHistorySource and exposes it as LiveData. Each
 * loadPointsHistory call first posts Loading, then posts the ApiResult from fetchHistory
 * unchanged. Observers read pointsHistory, and only this ViewModel writes to the private mutable
 * backing field.
 */
package id.belvotra.xmapanpoint.presentation.history.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.usecase.factory.PointsHistorySource
import reward.model.BelvotraPointHistoryUiModel

class BelvotraPointHistoryViewModel(
    private val getPointsHistoryUseCase: PointsHistorySource
) : ViewModel() {

    private val _pointsHistory = MutableLiveData<ApiResult<BelvotraPointHistoryUiModel>>()
    val pointsHistory: LiveData<ApiResult<BelvotraPointHistoryUiModel>> get() = _pointsHistory

    fun loadPointsHistory() {
        viewModelScope.launch {
            _pointsHistory.postValue(ApiResult.Loading())
            val result = getPointsHistoryUseCase.fetchHistory()
            _pointsHistory.postValue(result)
        }
    }
}
