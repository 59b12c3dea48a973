/*
 * Keeps an IdentityHolder and a PreferenceStore for a ViewModel whose only state is a private
 * ApiResult<String> LiveData that starts without a value.
 */
package profile.observer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.profile.IdentityHolder

class IdentityViewModel(
    private val identityUseCase: IdentityHolder,
    private val prefManger: PreferenceStore
) : ViewModel() {

    private val _identityResult = MutableLiveData<ApiResult<String>>()
}
