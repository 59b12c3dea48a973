/*
 * When the user picks a group type, marks the dashboard view model as loading and logs a
 * creation-started analytics event. It then navigates to one of two destinations, chosen by a
 * feature flag.
 */
package app.melvavel.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.clipboard.Event as SingleEvent
import viewmodel.ChooseGarveroPeriodListener
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment

class GarveroTypeSelectionListener(
    val fragment: GarveroDashboardFragment
) : ChooseGarveroPeriodListener {
    override fun onGarveroTypeSelected(type: GarveroTypeUiModel) {
        // Loading is set before tracking and navigation, and this listener never clears it.
        fragment.viewModel.isLoading = SingleEvent(true)
        // The event carries the type and its month count; a null current draft id is sent as an
        // empty string.
        fragment.eventAnalytics.trackEvent(
            Event(
                "GarveroGroupCreationStarted",
                mapOf(
                    "garvero_type" to type.garveroType,
                    "months" to type.months,
                    "draft_id" to (fragment.sharedViewModel.currentDraftId() ?: "")
                )
            )
        )
        // The flag decides between AddedMemberAction and the dashboard-to-previous-member action;
        // both paths go through navigateSafe.
        if (fragment.viewModel.featureFlag.getBoolean("should_use_new_flow_for_garvero_registration")) {
            navigateSafe(
                fragment.findNavController(),
                AddedMemberAction("")
            )
        } else {
            navigateSafe(
                fragment.findNavController(),
                ActionOnlyNavDirections(R.id.actionDashboardToPreviousMemberFragment)
            )
        }
    }
}
