package id.belvotra.loginregister.presentation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.support.InAppMessagingHelper
import id.belvotra.loginregister.domain.model.OnboardingScreenModel
import id.belvotra.network.ResourceState
import kotlinx.coroutines.launch
import usecase.GetOnboardingIdBeforeLoginUseCase
import usecase.GetOnboardingScreenUseCase

class OnboardingLoginViewModel(
    private val getOnboardingScreenUseCase: GetOnboardingScreenUseCase,
    getIdBeforeLoginUseCase: GetOnboardingIdBeforeLoginUseCase
) : ViewModel() {
    private val screenState = MutableLiveData<ResourceState<List<OnboardingScreenModel>>>()
    val screenStateLive: LiveData<ResourceState<List<OnboardingScreenModel>>> = screenState
    /**
     * Read once when the view model is built and reused in every page-view event.
     */
    val idBeforeLogin: String = getIdBeforeLoginUseCase.invoke()

    init {
        // The load starts in init, so it runs once per view model instance and not again after a
        // configuration change.
        loadOnboardingScreen()
    }

    private fun loadOnboardingScreen() {
        viewModelScope.launch {
            // Skip when a load is already running
            if (screenState.value is ResourceState.Loading) return@launch
            InAppMessagingHelper.observeWithDefaultObserver(screenState)
            // The use case result replaces the state that the activity observes.
            screenState.value = getOnboardingScreenUseCase.invoke()
        }
    }
}
