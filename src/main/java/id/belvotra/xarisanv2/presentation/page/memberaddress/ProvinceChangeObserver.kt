package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.y_2
import extensions.updateValue
import id.belvotra.profile.models.location.LocationUiModel
import location.LocationPickerEvent

class ProvinceChangeObserver(
    private val liveData: y_2<LocationPickerEvent>,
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
        liveData.k(LocationPickerEvent.ProvinceChanged)
    }
}
