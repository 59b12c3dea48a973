package app.location.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import app.profile.LocationSearchService
import id.belvotra.profile.models.location.LocationUiModel
import id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker.LocationsByIdLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocationViewModel(
    internal val getFlowLocationByIdUseCase: LocationSearchService
) : ViewModel() {

    /**
     * The public getter returns this same mutable instance, so callers can post values too.
     */
    internal val mutableLocations = MutableLiveData<ApiResult<List<LocationUiModel>>>()
    val locations: MutableLiveData<ApiResult<List<LocationUiModel>>> get() = mutableLocations

    private var searchJob: Job? = null

    /** Publishes each result of the search for the children of the location with this id. */
    fun getLocationsById(id: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(block = LocationsByIdLoader(this, id))
    }

}
