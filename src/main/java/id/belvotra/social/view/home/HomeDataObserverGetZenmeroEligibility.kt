package id.belvotra.social.view.home

import app.zenmero.ZenmeroResult

// Tidak request ulang selama status masih NoData
internal suspend fun HomeDataObserver.getZenmeroEligibility() {
    val currentData = eligibilityLiveData.value
    // NoData marks a request already in flight, so a second call returns early.
    if (currentData !is ZenmeroResult.NoData)
        eligibilityLiveData.postValue(ZenmeroResult.NoData)
    else
        return
    eligibilityLiveData.postValue(zenmeroEligibilityUseCase.invoke())
}
