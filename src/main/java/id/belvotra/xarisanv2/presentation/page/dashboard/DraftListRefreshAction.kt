/*
 * No-argument callback that asks the dashboard view model to refresh garvero groups.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

internal class DraftListRefreshAction(
    private val fragment: GarveroDashboardFragment
) : () -> Unit by {
    fragment.viewModel.refreshGarveroGroups()
}
