/*
 * Posts the key toggle result for the current user id under the ZenmeRoEligible key, wrapped as
 * EligibilityLocalCache, to belvotraTokoBannerLiveData.
 */
package id.belvotra.social.view.home

import app.zenmero.ZenmeroResult

/**
 * memberikan nilai zenmero cache
 * */
internal suspend fun HomeDataObserver.getZenmeroEligibilityFromLocalCache() {
    belvotraTokoBannerLiveData.postValue(
        ZenmeroResult.DataResult.EligibilityLocalCache(
            keyToggleUseCase.verifyCredentials(
                msaPreferenceManager.getUserId(),
                "ZenmeRoEligible"
            )
        )
    )
}
