/*
 * ViewModel that keeps the selfie ID-check API result in LiveData, which lasts across
 * configuration changes, and a pendingKey string that starts empty.
 */
package selfie

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kyc.KycIdCheckResult
import app.mapping.ApiResult
import app.fraud.UserProfileSource
import app.prefs.PreferenceStore

class SelfieSubmissionViewModel(
    private val selfieSubmissionUseCase: UserProfileSource,
    private val msaPreferenceManager: PreferenceStore
): ViewModel() {

    val result = MutableLiveData<ApiResult<KycIdCheckResult>>()

    /**
     * This is the same object as result, not a copy, so observers of either one get every value.
     */
    val resultLiveData: MutableLiveData<ApiResult<KycIdCheckResult>> = result

    var pendingKey: String = ""
}
