/*
 * Clears the city, district and subdistrict when the province changes, then posts ProvinceChanged.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.MutableLiveData
import extensions.update
import id.belvotra.profile.models.location.LocationUiModel
import location.LocationPickerEvent

class ProvinceChangeObserver(
    private val liveData: MutableLiveData<LocationPickerEvent>,
    private val viewModel: AddressViewModel
) : Function1<LocationUiModel?, Unit> {
    override fun invoke(provinceLocation: LocationUiModel?) {
        viewModel.cityLocation.update(null)
        viewModel.districtLocation.update(null)
        viewModel.subdistrictLocation.update(null)
        // Unlike the city and district observers, this posts its event even when the new province
        // is null.
        liveData.setValue(LocationPickerEvent.ProvinceChanged)
    }
}
