/*
 * Fetches the account's addresses for the dropship screen and exposes the outcome as addressState,
 * alongside the user's choice in selectedDropship. getMumAddress receives the data source on each
 * call instead of holding it. It maps each ApiResult to a UiResult: Loading becomes Idle, Failure
 * becomes ErrorResult with throwable, code and message, and Success becomes CasAllAddressesResult.
 */
package id.belvotra.xarisanv2.presentation.page.dropshipaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.garvero.model.UiResult
import app.mapping.ApiResult
import app.profile.AddressListSource
import kotlinx.coroutines.launch

class DropshipAddressViewModel : ViewModel() {
    val selectedDropship: MutableLiveData<SelectedDropship> by lazy { MutableLiveData() }
    /**
     * Holds null until the first fetch completes.
     */
    val addressState: MutableLiveData<UiResult> = MutableLiveData()

    fun getMumAddress(getAllAddressesUseCase: AddressListSource) {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed, and
        // the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            when (val result = getAllAddressesUseCase.fetchAddresses()) {
                is ApiResult.Loading -> {
                    addressState.value = UiResult.Idle
                }

                is ApiResult.Failure -> {
                    addressState.value =
                        UiResult.ErrorResult(
                            result.throwable,
                            result.responseCode, result.message
                        )
                }

                is ApiResult.Success -> {
                    addressState.value =
                        UiResult.Success.CasAllAddressesResult(result.data)
                }
            }
        }
    }
}
