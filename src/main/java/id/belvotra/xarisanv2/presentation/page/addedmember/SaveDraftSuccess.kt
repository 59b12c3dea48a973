/*
 * Builds the callback run after a draft is saved. It dismisses stateDialog and shows a
 * confirmation toast. It clears the shared draft data and the locally held product stock, removes
 * the back-press callback, and navigates to the Garvero group screen.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafe

internal fun AddedMemberFragment.saveDraftSuccessAction() : () -> Unit = {
    stateDialog.dismiss()
    Toast.makeText(
        requireContext(),
        getString(R.string.draft_garvero_saved),
        Toast.LENGTH_SHORT
    )
        .show()
    with(sharedViewModel) {
        draftData.setValue(null)
        selectedProductStockHandler.localProductStock.clear()
    }
    backPressedCallback.remove()
    findNavController().navigateSafe(ActionOnlyNavDirections(R.id.actionAddedMemberToGarveroGroup))
}
