/*
 * Collects the referral status flow, copying each emitted model into scenarioLiveData.
 */
package id.belvotra.social.view.home

/**
 * nilai referral code
 * */
internal suspend fun HomeDataObserver.getReferralCode() {
    getReferralInfoUseCase.getReferralStatus().collect { referralCodeModel ->
        scenarioLiveData.value = referralCodeModel
    }
}
