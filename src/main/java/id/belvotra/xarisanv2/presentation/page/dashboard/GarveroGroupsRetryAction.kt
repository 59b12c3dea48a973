/*
 * Retry callback for the group list: clears the fragment's empty-list flag to null, then calls
 * refreshGarveroGroups(true).
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

/**
 * Retries fetching garvero group list.
 */
internal class GarveroGroupsRetryAction(
    private val fragment: GarveroDashboardFragment
) : () -> Unit by {
    fragment.isListEmpty = null
    fragment.refreshGarveroGroups(true)
}
