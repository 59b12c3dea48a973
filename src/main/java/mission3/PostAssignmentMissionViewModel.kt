/*
 * Keeps a use case and a result LiveData. result and _result refer to the same MutableLiveData, so
 * a value set through either one reaches observers.
 */
package mission3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.ApiResult
import app.verification.api.PasswordChangeSource

class PostAssignmentMissionViewModel(
    val postAssignmentMissionUseCase: PasswordChangeSource
) : ViewModel() {
    private val _result = MutableLiveData<ApiResult<Unit>>()
    val result: MutableLiveData<ApiResult<Unit>> = _result
}
