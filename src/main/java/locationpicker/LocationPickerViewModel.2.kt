package locationpicker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clipboard.Event2
import id.belvotra.xmatchmaking.domain.model.LocationModel
import location.LocationUseCase
import app.mapping.ApiResult

class LocationPickerViewModel(
    private val locationUseCase: LocationUseCase
) : ViewModel() {

    private val _locations =
        MutableLiveData<ApiResult<List<LocationModel>>>()
    /**
     * Exposes the MutableLiveData itself, so holders of this property can set values as well as
     * observe them.
     */
    val locations get() = _locations
    private val _events =
        MutableLiveData<Event2<ApiResult<Unit>>>()
    val events get() = _events

}
