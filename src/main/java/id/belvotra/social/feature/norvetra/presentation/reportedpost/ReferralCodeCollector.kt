/*
 * Forwards each ReferralResult emitted by a flow into the view model's state value, replacing
 * whatever value it held before.
 */
package id.belvotra.social.feature.norvetra.presentation.reportedpost

import kotlinx.coroutines.flow.FlowCollector
import app.referral2.ReferralResult
import app.norvetra.ReportedPostsViewModel as ReportedPostViewModel

class ReferralCodeCollector(private val viewModel: ReportedPostViewModel) :
    FlowCollector<ReferralResult> {
    override suspend fun emit(value: ReferralResult) {
        viewModel.state.value = value
    }
}
