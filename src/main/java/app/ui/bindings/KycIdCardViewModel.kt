/*
 * Tracks an ID card upload: the view model reads the terms URL once when it is built, and
 * uploadIDCardPhoto stores the result of fetchDetails in its LiveData.
 */
package app.ui.bindings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fraud.StringProvider
import app.fraud.UserDetailsSource
import app.kyc.KycIdCheckResult
import app.mapping.ApiResult
import app.ui.bindings.KycIdCardViewModel
import livedata.observeWithDefaultObserver

class KycIdCardViewModel(
    val submitIdCardUseCase: UserDetailsSource,
    private val getKycConsentTncUrlUseCase: StringProvider
) : ViewModel() {
    val tncUrl: String = getKycConsentTncUrlUseCase.invoke()
    val stateLiveData: MutableLiveData<ApiResult<KycIdCheckResult>> = MutableLiveData()
    /**
     * state is the same object as stateLiveData, so observers of either one see each upload
     * result.
     */
    val state: MutableLiveData<ApiResult<KycIdCheckResult>> = stateLiveData
}

suspend fun KycIdCardViewModel.uploadIDCardPhoto(
    type: String,
    localStorage: String
) {
    stateLiveData.observeWithDefaultObserver()
    stateLiveData.value = submitIdCardUseCase.fetchDetails(type, localStorage)
}
