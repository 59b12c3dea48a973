/*
 * Mirrors DeleteMemberClickListener for the "product" choice. It clears the member mark, checks
 * the product row, opens the delete dialog with DeleteType.PRODUCT for the stored position and
 * dismisses the chooser.
 */
package app.listeners

import android.view.View
import app.binding7.DeleteMemberDialogBinding
import com.ixtefen.ruma.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.xarisanv2.domain.model.groupregistration.DeleteType
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment

class DeleteProductClickListener(
    val dialogBinding: DeleteMemberDialogBinding,
    val fragment: AddedMemberFragment,
    val position: Int,
    val chooseDeleteTypeDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialogBinding.deleteMember.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        dialogBinding.deleteProduct.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_check,
            0
        )
        // The delete dialog is opened before the bottom sheet is dismissed, and the position is
        // the one captured at construction.
        fragment.showDeleteDialog(position, DeleteType.PRODUCT)
        chooseDeleteTypeDialog.dismiss()
    }
}
