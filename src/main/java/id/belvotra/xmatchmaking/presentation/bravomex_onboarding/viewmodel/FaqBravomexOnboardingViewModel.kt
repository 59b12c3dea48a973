/*
 * Keeps the onboarding FAQ list and the accept-request outcome together in one LiveData state
 * object, and every change goes through setState. setState applies a copy transform to the current
 * value. FAQ sections come from a synchronous use case call, so the Loading value set first is
 * replaced within the same call. Accepting a request runs in viewModelScope and moves
 * acceptRequest from Loading to the mapped result.
 */
package id.belvotra.xmatchmaking.presentation.bravomex_onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import onboardingstate.FaqPembinaOnboardingState
import usecase.AcceptBravomexMatchmakingRequestUseCase
import usecase.GetFaqSectionsUseCase

class FaqBravomexOnboardingViewModel(
    private val getBravomexMatchmakingFaqUiSections: GetFaqSectionsUseCase,
    private val acceptBravomexMatchmakingRequestUseCase: AcceptBravomexMatchmakingRequestUseCase
) : ViewModel() {
    /**
     * The state starts as an empty successful FAQ list with no accept result.
     */
    private val _state = MutableLiveData(FaqPembinaOnboardingState(ApiResult.Success(emptyList()), null))
    val state = _state

    fun getBravomexOnboardingFaqs() {
        setState { copy(faqs = ApiResult.Loading()) }
        setState {
            copy(faqs = ApiResult.Success(getBravomexMatchmakingFaqUiSections()))
        }
    }

    fun acceptBravomexMatchmakingRequest() {
        viewModelScope.launch {
            // A second accept call made while one is still pending returns without calling the use
            // case again.
            if (_state.value?.acceptRequest is ApiResult.Loading) return@launch

            setState {
                copy(acceptRequest = ApiResult.Loading())
            }

            when (val result: ApiResult<Unit> = acceptBravomexMatchmakingRequestUseCase.invoke()) {
                is ApiResult.Failure -> {
                    setState {
                        // Rebuilds the failure with every field copied from the use case result.
                        copy(acceptRequest = ApiResult.Failure(throwable = result.throwable, message = result.message, errorJsonObj = result.errorJsonObj, responseCode = result.responseCode))
                    }
                }
                is ApiResult.Loading -> {
                    setState {
                        copy(acceptRequest = ApiResult.Loading())
                    }
                }
                is ApiResult.Success -> {
                    setState {
                        copy(acceptRequest = ApiResult.Success(Unit))
                    }
                }
            }
        }
    }

    fun setState(transform: FaqPembinaOnboardingState.() -> FaqPembinaOnboardingState) {
        // If the current value is null, the transform is skipped and the state stays null.
        _state.value = state.value?.transform()
    }
}
