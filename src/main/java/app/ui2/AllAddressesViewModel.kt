/*
 * Loads all addresses in the view model's coroutine scope and publishes progress and result as
 * ApiResult values in LiveData.
 */
package app.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.profile.AddressListSource
import id.belvotra.profile.models.address.CasAllAddresessUIModel

class AllAddressesViewModel(private val getAllAddressesUseCase: AddressListSource) : ViewModel() {
    /**
     * There is no initial value, so observers receive nothing until the first load starts.
     */
    private val _addresses: MutableLiveData<ApiResult<CasAllAddresessUIModel>> = MutableLiveData()

    val addresses: MutableLiveData<ApiResult<CasAllAddresessUIModel>> = _addresses

    /** Posts Loading, then the result of fetching both addresses. */
    fun getAlladdresses() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // Loading is posted before the suspending fetch, so the screen can show progress until
            // the result replaces it.
            _addresses.value = ApiResult.Loading()
            _addresses.value = getAllAddressesUseCase.fetchAddresses()
        }
    }
}
