package id.belvotra.xarisanv2.presentation.page.memberaddress

import androidx.lifecycle.y_2

class AddressFormValidityObserver6(
    private val liveData: y_2<Boolean>,
    private val viewModel: AddressViewModel
) : Function1<String?, Unit> {
    /**
     * The changed text is ignored; the whole form is rechecked instead.
     */
    override fun invoke(value: String?) {
        liveData.k(viewModel.isFormValid())
    }
}
