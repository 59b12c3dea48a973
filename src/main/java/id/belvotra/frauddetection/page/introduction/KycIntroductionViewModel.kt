/*
 * Loads the user's verification status and publishes it through state as an ApiResult, first
 * Loading and then the use case's result. init launches the KTP verification-enable use case once
 * and discards its return value.
 */
package id.belvotra.frauddetection.page.introduction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fraud.VerificationStatusSource
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel
import kotlinx.coroutines.launch
import livedata.observeWithDefaultObserver
import app.mapping.ApiResult
import app.profile.source.GetKtpStatusVerificationEnableUseCase

class KycIntroductionViewModel(
    private val getVerificationStatusUseCase: VerificationStatusSource,
    private val getKtpStatusVerificationEnable: GetKtpStatusVerificationEnableUseCase
) : ViewModel() {

    private val statusLiveData = MutableLiveData<ApiResult<VerificationStatusModel>>()
    val state: LiveData<ApiResult<VerificationStatusModel>> = statusLiveData

    init {
        viewModelScope.launch {
            getKtpStatusVerificationEnable.invoke()
        }
    }

    fun getVerificationStatus() {
        viewModelScope.launch {
            // viewModelScope runs this on the main thread, so the check and the Loading write
            // happen before any suspension, and two back-to-back calls start only one request.
            if (state.value is ApiResult.Loading) {
                //already loading, don't call it again
                return@launch
            }
            statusLiveData.value = ApiResult.Loading()
            statusLiveData.observeWithDefaultObserver()

            // The suspended result replaces Loading, which lets the next call pass the guard
            // again.
            statusLiveData.value = getVerificationStatusUseCase.getVerificationStatus()
        }
    }

}
