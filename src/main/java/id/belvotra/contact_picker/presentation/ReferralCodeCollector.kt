/*
 * Flow collector that overwrites the view model's referralResult on each emission, so only the
 * latest result is kept.
 */
package id.belvotra.contact_picker.presentation

import app.referral2.ReferralResult
import kotlinx.coroutines.flow.FlowCollector

class ReferralCodeCollector(
    private val viewModel: ContactListViewModel
) : FlowCollector<ReferralResult> {
    override suspend fun emit(value: ReferralResult) {
        viewModel.referralResult = value
    }
}
