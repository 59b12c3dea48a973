package app.location.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.ApiResult
import app.profile.LocationSearchService
import id.belvotra.profile.models.location.LocationUiModel

class LocationViewModel(
    private val getFlowLocationByIdUseCase: LocationSearchService
) : ViewModel() {

    /**
     * The public getter returns this same mutable instance, so callers can post values too. The
     * result and its list may both be null.
     */
    private val mutableLocations = MutableLiveData<ApiResult<List<LocationUiModel?>?>?>()
    val locations: MutableLiveData<ApiResult<List<LocationUiModel?>?>?> get() = mutableLocations

}
