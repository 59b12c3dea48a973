/*
 * Fetches one mission's detail for a screen: fetchWelvoNoDetail sets result to Loading, then to
 * whatever FetchMissionUseCase returns, inside viewModelScope.
 */
package app.missionaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import app.mission2.MissionDetail
import app.mission3.FetchMissionUseCase
import kotlinx.coroutines.launch

/** A finished mission's detail, fetched by its assignment id. */
class MissionActionViewModel(
    val fetchMissionUseCase: FetchMissionUseCase,
) : ViewModel() {
    private val _result = MutableLiveData<ApiResult<MissionDetail>>()
    val result: LiveData<ApiResult<MissionDetail>>
        get() = _result

    /**
     * Earlier calls are not cancelled, so whichever fetch finishes last decides the final value.
     */
    fun fetchWelvoNoDetail(assignmentId: String) {
        viewModelScope.launch {
            _result.value = ApiResult.Loading()
            _result.value = fetchMissionUseCase.fetchMission(assignmentId)
        }
    }
}
