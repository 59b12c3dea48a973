/*
 * Exposes location loading and the posting of blocking nudges as LiveData. Each call runs in
 * viewModelScope, so its work is cancelled when the ViewModel is cleared, and it publishes Loading
 * before the use case's result.
 */
package locationpicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.clipboard.Event
import app.mapping.ApiResult

import id.belvotra.xmatchmaking.domain.model.LocationModel
import location.LocationUseCase

import id.belvotra.xmatchmaking.data.dto.blocking_nudges.BlockingNudgesDto

import kotlinx.coroutines.launch

class LocationPickerViewModel(
    private val locationUseCase: LocationUseCase
) : ViewModel() {

    private val _locations =
        MutableLiveData<ApiResult<List<LocationModel>>>()
    val locations get() = _locations
    private val _events =
        MutableLiveData<Event<ApiResult<Unit>>>()
    val events get() = _events

    fun getLocations() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, where setting value is allowed.
            // Observers therefore receive Loading first and then the result.
            locations.value = ApiResult.Loading()
            locations.value = locationUseCase.execute()
        }
    }

    fun postBlockNudges(nudges: BlockingNudgesDto) {
        viewModelScope.launch {
            events.value = Event(ApiResult.Loading())
            events.value = Event(locationUseCase.postBlockNudges(nudges))
        }
    }
}
