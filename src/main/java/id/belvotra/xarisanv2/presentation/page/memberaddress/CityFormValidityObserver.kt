/*
 * Recomputes form validity when the city selection changes; the new city itself is ignored and the
 * view model's isFormValid decides the result.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.MutableLiveData
import id.belvotra.profile.models.location.LocationUiModel

class CityFormValidityObserver(
    private val liveData: MutableLiveData<Boolean>,
    private val viewModel: AddressViewModel
) : Function1<LocationUiModel?, Unit> {
    override fun invoke(locationUiModel: LocationUiModel?) {
        liveData.setValue(AddressViewModel.isFormValid(viewModel))
    }
}
