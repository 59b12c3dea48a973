/*
 * Starts product selection for one member. The member index is stored in the shared view model,
 * and the collection list opens in the mode for picking a Garvero product. An analytics event then
 * records the start.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import app.listeners.ActionAddedMemberToCollectionList
import androidx.navigation.fragment.findNavController
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragmentNavigationIntent

internal fun AddedMemberFragment.onChooseProduct(n: Int) {
    sharedViewModel.selectedMemberIndex = n

    findNavController().navigateSafe(
        ActionAddedMemberToCollectionList(
            CollectionFragmentNavigationIntent.INPUT_GARVERO_PRODUCT
        )
    )
    eventTracker.trackEvent(
        Event(
            "GarveroProductSelectionStarted",
            mapOf(
                "source" to "garvero draft",
                "draft_id" to (sharedViewModel.currentDraftId() ?: "")
            )
        )
    )
}
