/*
 * Shows a bottom sheet with two delete choices for one member row: removing the member or removing
 * its product. The layout is inflated without a parent and bound, and the sheet is built around
 * its root. Each option gets a listener that holds the binding, this fragment, the member index
 * and the dialog, so either handler can act on that row and close the sheet.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.view.LayoutInflater
import app.binding7.DeleteMemberDialogBinding
import app.listeners.DeleteMemberClickListener
import app.listeners.DeleteProductClickListener
import androidx.core.content.ContextCompat
import com.ixtefen.ruma.xarisanv2.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Delete dialogs. */
private fun AddedMemberFragment.showDeleteOptionsDialog(n: Int) {
    val binding = DeleteMemberDialogBinding.bind(

        LayoutInflater.from(context)
            .inflate(R.layout.xarisanv2_delete_member_dialog, null, false)
    )

    val transparent = android.R.color.transparent


    val dialog = BottomSheetDialog(requireContext()).apply {
        setContentView(binding.root)
    }

    binding.root.setBackgroundColor(
        ContextCompat.getColor(requireContext(), transparent)
    )

    // capitalize() upper-cases only the first character, so a string such as "product" becomes
    // "Product".
    binding.deleteProduct.text = resources.getString(R.string.product).capitalize()

    binding.deleteMember.setOnClickListener(
        DeleteMemberClickListener(binding, this, n, dialog)
    )

    binding.deleteProduct.setOnClickListener(
        DeleteProductClickListener(binding, this, n, dialog)
    )

    dialog.show()
}
