/*
 * Stores the chosen member index in the shared view model before navigating to the dropship
 * address screen, then logs that the address options were viewed.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe

internal fun AddedMemberFragment.onAddDropshipAddress(n: Int) {
    sharedViewModel.selectedMemberIndex = n

    findNavController().navigateSafe(
        ActionOnlyNavDirections(R.id.actionAddedMemberToDropshipAddress)
    )
    eventTracker.trackEvent(Event("GarveroDropshipAddressOptionsViewed"))
}
