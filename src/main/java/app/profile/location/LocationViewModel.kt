/*
 * Runs a location search for a parent id and publishes every emitted result as LiveData for the
 * screen to observe; starting a new search replaces the one still running.
 */
package app.profile.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import id.belvotra.profile.models.location.LocationUiModel
import app.mapping.ApiResult
import app.profile.LocationSearchService

class LocationViewModel(
    private val getFlowLocationByIdUseCase: LocationSearchService
) : ViewModel() {
    private val _locations = MutableLiveData<ApiResult<List<LocationUiModel>>>()
    val locations: LiveData<ApiResult<List<LocationUiModel>>> = _locations

    private var searchJob: Job? = null

    /** Publishes each result of the search for the children of the location with this id. */
    fun getLocationsById(id: String) {
        // Cancelling first stops an older search from writing late results over the new one's.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed.
            getFlowLocationByIdUseCase.searchLocations(id).collect { _locations.value = it }
        }
    }
}
