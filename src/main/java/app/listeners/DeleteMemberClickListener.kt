/*
 * Handles picking "member" in the delete-type bottom sheet. It marks that row, opens the
 * fragment's delete dialog for the stored position, then closes the sheet.
 */
package app.listeners

import android.view.View
import app.binding7.DeleteMemberDialogBinding
import com.ixtefen.ruma.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.xarisanv2.domain.model.groupregistration.DeleteType
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment

class DeleteMemberClickListener(
    val dialogBinding: DeleteMemberDialogBinding,
    val fragment: AddedMemberFragment,
    val position: Int,
    val chooseDeleteTypeDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The check drawable goes in the right slot (the order is left, top, right, bottom, with 0
        // meaning none), and the product row's mark is cleared, so only one row shows as checked.
        dialogBinding.deleteMember.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_check,
            0
        )
        dialogBinding.deleteProduct.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        fragment.showDeleteDialog(position, DeleteType.MEMBER)
        chooseDeleteTypeDialog.dismiss()
    }
}
