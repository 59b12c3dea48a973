/*
 * A flow collector that copies each emitted referral result, null included, into the given view
 * model's shareState.
 */
package id.belvotra.xachievement.presentation.share

import app.achievement.ShareAchievementViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.referral2.ReferralResult

class ReferralCodeCollector(private val viewModel: ShareAchievementViewModel):
    FlowCollector<ReferralResult?> {
    override suspend fun emit(value: ReferralResult?) {
        viewModel.shareState.value = value
    }
}
