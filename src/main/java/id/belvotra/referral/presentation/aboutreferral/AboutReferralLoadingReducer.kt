/*
 * Replaces any state with a fresh loading state and drops the earlier data, so render shows the
 * loading view.
 */
package id.belvotra.referral.presentation.aboutreferral

import app.referral.about.AboutReferralState
import app.mapping.ApiResult

object AboutReferralLoadingReducer : (AboutReferralState) -> AboutReferralState {
    override fun invoke(s: AboutReferralState): AboutReferralState = AboutReferralState(
        dataList = ApiResult.Loading(),
    )
}
