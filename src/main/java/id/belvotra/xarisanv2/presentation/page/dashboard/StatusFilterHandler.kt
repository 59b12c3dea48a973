/*
 * Applies a status chip selection: it resolves the status, stores it on the view model, reloads
 * groups, then logs the localized status title.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import id.belvotra.analytic.model.Event
import id.belvotra.ui.organisms.BelvotraChipFilter

internal fun handleStatusFilter(pair: Pair<*, *>, fragment: GarveroDashboardFragment) {
    // A null chip or an unmatched id keeps the current status. For example, id "Active" selects
    // Active, while id "x" leaves it unchanged.
    val data = pair.second as BelvotraChipFilter.BelvotraChipFilterData?

    val selectedStatus = GarveroGroupStatus.values()
        .firstOrNull { it.name == (data?.id ?: fragment.viewModel.selectedStatus.name) }
        ?: fragment.viewModel.selectedStatus

    fragment.viewModel.selectedStatus = selectedStatus
    fragment.refreshGarveroGroups(true)

    fragment.belvotraEventAnalytics.trackEvent(
        Event(
            "GarveroGroupFilterClicked",
            mapOf("status" to fragment.getString(selectedStatus.title))
        )
    )
}
