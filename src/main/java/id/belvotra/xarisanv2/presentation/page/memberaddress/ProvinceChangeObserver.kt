package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.MutableLiveData
import extensions.updateValue
import id.belvotra.profile.models.location.LocationUiModel
import location.LocationPickerEvent

class ProvinceChangeObserver(
    private val liveData: MutableLiveData<LocationPickerEvent>,
    private val viewModel: AddressViewModel
) : Function1<LocationUiModel?, Unit> {
    /**
     * Clears all three lower levels, then emits ProvinceChanged even when the new province is
     * null.
     */
    override fun invoke(provinceLocation: LocationUiModel?) {
        viewModel.cityLocation.updateValue(null)
        viewModel.districtLocation.updateValue(null)
        viewModel.subdistrictLocation.updateValue(null)
        liveData.setValue(LocationPickerEvent.ProvinceChanged)
    }
}
