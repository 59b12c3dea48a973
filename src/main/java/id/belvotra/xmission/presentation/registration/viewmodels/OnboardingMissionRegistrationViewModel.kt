/*
 * Loads the onboarding mission summary from the injected source as soon as the view model is
 * created. It publishes each state as an ApiResult in LiveData: null at start, then Loading, then
 * the Success or Failure the source returns.
 */
package id.belvotra.xmission.presentation.registration.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import mission.SummaryMissionModel
import app.verification.api.NotificationSource

class OnboardingMissionRegistrationViewModel(
    private val getOnboardingMissionSummaryUseCase: NotificationSource
) : ViewModel() {
    private val mutableMissionSummary = MutableLiveData<ApiResult<SummaryMissionModel>>()
    val missionSummary: MutableLiveData<ApiResult<SummaryMissionModel>> = mutableMissionSummary

    init {
        mutableMissionSummary.value = null
        getMissionSummary()
    }

    fun getMissionSummary() {
        viewModelScope.launch {
            // Skips the request while the current value equals a Loading result, so calls made
            // during a fetch start no second one.
            if (mutableMissionSummary.value == ApiResult.Loading<SummaryMissionModel>()) return@launch
            mutableMissionSummary.value = ApiResult.Loading()
            val ret = getOnboardingMissionSummaryUseCase.getNotifications()
            // A Loading result from the source leaves the value at Loading.
            when (ret) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> mutableMissionSummary.value = ret
                is ApiResult.Failure -> mutableMissionSummary.value = ret
            }
        }
    }
}
