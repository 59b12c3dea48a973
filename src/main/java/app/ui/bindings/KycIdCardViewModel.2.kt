package app.ui.bindings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fraud.StringProvider
import app.fraud.UserDetailsSource
import app.kyc.KycIdCheckResult
import app.mapping.ApiResult

class KycIdCardViewModel(
    private val submitIdCardUseCase: UserDetailsSource,
    private val getKycConsentTncUrlUseCase: StringProvider
) : ViewModel() {
    /**
     * Read once at construction, so later values from the provider are not picked up.
     */
    val tncUrl: String = getKycConsentTncUrlUseCase.invoke()
    val stateLiveData: MutableLiveData<ApiResult<KycIdCheckResult>> = MutableLiveData()
    /**
     * An alias for stateLiveData: the same instance, not a copy.
     */
    val state: MutableLiveData<ApiResult<KycIdCheckResult>> = stateLiveData
}
