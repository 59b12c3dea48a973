/*
 * Clears the subdistrict when the district changes, then posts DistrictChanged to the picker event
 * live data.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.MutableLiveData
import extensions.update
import id.belvotra.profile.models.location.LocationUiModel
import location.LocationPickerEvent

class DistrictChangeObserver(
    private val liveData: MutableLiveData<LocationPickerEvent>,
    private val viewModel: AddressViewModel
) : Function1<LocationUiModel?, Unit> {
    override fun invoke(districtLocation: LocationUiModel?) {
        viewModel.subdistrictLocation.update(null)
        // Clearing the district to null still clears the subdistrict but posts nothing.
        if (districtLocation != null) {
            liveData.setValue(LocationPickerEvent.DistrictChanged)
        }
    }
}
