/*
 * Handles the alert dialog's buttons for removing either a member or a member's product. All
 * removal work runs from the cancel button while the ok button does nothing, and both paths end by
 * requesting the benefit recalculation.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.view.View
import garvero.dialog.GarveroAlertDialog
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.domain.model.groupregistration.DeleteType
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import extensions.refreshLiveData

class DeleteConfirmListener(val type: DeleteType, val fragment: AddedMemberFragment, val index: Int ) : GarveroAlertDialog.DialogActionListener {

    override fun onOkClick(view: View) {

    }

    override fun onCancelClick(view: View) {
        when (type) {
            DeleteType.MEMBER -> {
                fragment.deleteMember(fragment, index)
            }
            DeleteType.PRODUCT -> {
                // For a product, the member at index keeps its place but gets an empty Item and
                // loses its order state, and the draft LiveData is re-emitted before analytics and
                // the view model refresh.
                val viewModel = fragment.sharedViewModel
                var oldItem:Item ? = null
                val member = viewModel.groupRegistration?.members?.get(index)
                if (member != null) {
                    // Clear the member's product and its pending order state
                    oldItem = member.item
                    member.item = Item()
                    member.stateOrder = null

                }
                viewModel.draftData.refreshLiveData()

                // The event carries the removed sku and the draft id, or an empty id when none is
                // set; if no member was found it is sent without properties.
                oldItem?.let {
                    fragment.eventTracker.trackEvent(
                        Event(
                            "GarveroProductDeleted",
                            mapOf(
                                "belvotraProductID" to it.sku,
                                "draft_id" to (viewModel.draftId ?: "")
                            )
                        )
                    )

                    it.removeProductFromCartInsider()

                } ?: run {
                    fragment.eventTracker.trackEvent(Event("GarveroProductDeleted"))
                }

                fragment.sharedViewModel.refresh()
            }
        }
        fragment.requestGarveroBenefit(fragment)
    }
}
