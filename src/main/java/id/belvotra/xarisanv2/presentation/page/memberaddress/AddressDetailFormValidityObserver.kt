/*
 * Recomputes form validity whenever the address detail text changes, writing the view model's
 * isFormValid result into the Boolean live data.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.MutableLiveData

class AddressDetailFormValidityObserver(
    private val liveData: MutableLiveData<Boolean>,
    private val viewModel: AddressViewModel
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        liveData.setValue(AddressViewModel.isFormValid(viewModel))
    }
}
