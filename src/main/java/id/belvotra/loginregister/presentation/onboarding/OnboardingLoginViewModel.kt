/*
 * Loads the onboarding screen list once, when the view model is created, and exposes it as
 * read-only LiveData for OnboardingLoginActivity. idBeforeLogin is read a single time at
 * construction and then reused in the activity's analytics events.
 */
package id.belvotra.loginregister.presentation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import livedata.observeWithDefaultObserver
import id.belvotra.loginregister.domain.model.OnboardingScreenModel
import app.mapping.ApiResult
import kotlinx.coroutines.launch
import app.login.data.ResultSupplier
import app.login.data.StringSupplier

class OnboardingLoginViewModel(
    private val getOnboardingScreenUseCase: ResultSupplier,
    getIdBeforeLoginUseCase: StringSupplier
) : ViewModel() {
    private val screenState = MutableLiveData<ApiResult<List<OnboardingScreenModel>>>()
    val screenStateLive: LiveData<ApiResult<List<OnboardingScreenModel>>> = screenState
    /**
     * Computed once per view model instance, so every event from this screen carries the same
     * value.
     */
    val idBeforeLogin: String = getIdBeforeLoginUseCase.invoke()

    init {
        loadOnboardingScreen()
    }

    private fun loadOnboardingScreen() {
        viewModelScope.launch {
            // Skip when a load is already running
            if (screenState.value is ApiResult.Loading) return@launch
            screenState.observeWithDefaultObserver()
            // Assigned on the main thread inside viewModelScope, so observers receive whatever the
            // use case returns, whether that is Success, Loading or Failure.
            screenState.value = getOnboardingScreenUseCase.invoke()
        }
    }
}
