package locationpicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import event.Event
import app.mapping.ApiResult

import usecase.LocationUseCase

import id.belvotra.xmatchmaking.data.dto.blocking_nudges.BlockingNudgesDto

import kotlinx.coroutines.launch

class LocationPickerViewModel(
    private val locationUseCase: LocationUseCase,
    val locations: MutableLiveData<ApiResult<Any>>,
    val events: MutableLiveData<Event<ApiResult<Any?>>>
) : ViewModel() {

    fun getLocations() {
        viewModelScope.launch {
            locations.value = ApiResult.Loading()
            // Loading is published first, so observers see a loading state until the use case
            // returns and its result replaces it.
            locations.value = locationUseCase.execute()
        }
    }

    fun postBlockNudges(nudges: BlockingNudgesDto) {
        viewModelScope.launch {
            // Each state is wrapped in an Event, so the loading state and then the result are each
            // delivered as a separate one-shot value.
            events.value = Event(ApiResult.Loading())
            events.value = Event(locationUseCase.postBlockNudges(nudges))
        }
    }
}
