package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.y_2
import id.belvotra.profile.models.location.LocationUiModel

class AddressFormValidityObserver2(
    private val liveData: y_2<Boolean>,
    private val viewModel: AddressViewModel
) : Function1<LocationUiModel?, Unit> {
    /**
     * The new location is ignored; validity is recomputed from the whole form.
     */
    override fun invoke(locationUiModel: LocationUiModel?) {
        liveData.k(viewModel.isFormValid())
    }
}
