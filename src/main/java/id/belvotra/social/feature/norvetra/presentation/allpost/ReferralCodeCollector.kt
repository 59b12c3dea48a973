/*
 * Streams referral status into AllPostFeedsViewModel: collectReferralCode collects the use case's
 * flow with a ReferralCodeCollector, which writes each emitted result to referralInfo.
 */
package id.belvotra.social.feature.norvetra.presentation.allpost

import kotlinx.coroutines.flow.FlowCollector
import app.referral2.ReferralResult
import social.feed.listeners.AllPostFeedsViewModel

internal class ReferralCodeCollector(
    private val viewModel: AllPostFeedsViewModel
) : FlowCollector<ReferralResult> {
    override suspend fun emit(value: ReferralResult) {
        viewModel.referralInfo.value = value
    }
}

/** Collects the referral code flow into the view model's referral info. */
internal suspend fun collectReferralCode(viewModel: AllPostFeedsViewModel) {
    // collect suspends until the flow completes or is cancelled.
    viewModel.getReferralInfoUseCase.getReferralStatus().collect(ReferralCodeCollector(viewModel))
}
