/*
 * Resets the district and subdistrict selections when the city changes, then posts CityChanged to
 * the picker event live data.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.MutableLiveData
import extensions.update
import id.belvotra.profile.models.location.LocationUiModel
import location.LocationPickerEvent

class CityChangeObserver(
    private val liveData: MutableLiveData<LocationPickerEvent>,
    private val viewModel: AddressViewModel
) : Function1<LocationUiModel?, Unit> {
    override fun invoke(cityLocation: LocationUiModel?) {
        viewModel.districtLocation.update(null)
        viewModel.subdistrictLocation.update(null)
        // A null city, as after it is cleared, still resets both lower levels but posts no event.
        if (cityLocation != null) {
            liveData.setValue(LocationPickerEvent.CityChanged)
        }
    }
}
