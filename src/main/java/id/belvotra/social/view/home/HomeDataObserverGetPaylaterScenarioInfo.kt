/*
 * Loads the paylater scenario info and writes it to three Event-wrapped live data: the model
 * itself, plus the same isBlockedWithPopup flag for onboarding and nudge.
 */
package id.belvotra.social.view.home

import app.clipboard.Event
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import app.mapping.ApiResult

/**
 * Data yang menyimpan informasi PAYLATER
 * @see paylaterInfoLiveData
 * @see nudgeLiveData
 * @see onboardingLiveData
 * */
internal suspend fun HomeDataObserver.getPaylaterScenarioInfo() {
    // Paylater Information
    when (val paylaterInfo = getPaylaterScenarioInfoUseCase.getPaylaterScenarioInfo()) {
        is ApiResult.Success -> {
            paylaterInfoLiveData.value = Event(paylaterInfo.data)
            onboardingLiveData.value = Event(paylaterInfo.data.isBlockedWithPopup())
            nudgeLiveData.value = Event(paylaterInfo.data.isBlockedWithPopup())
        }
        is ApiResult.Failure, is ApiResult.Loading -> {
            // Failure and Loading both reset to an empty model and false flags, so observers get a
            // value on every outcome.
            paylaterInfoLiveData.value = Event(PaylaterScenarioInfoModel(null, null))
            onboardingLiveData.value = Event(false)
            nudgeLiveData.value = Event(false)
        }
    }
}
