/*
 * Base for invite outcomes that end in an error message. Subclasses choose the header and action
 * strings and pass them to showErrorBottomSheet, which inflates the error layout into the sheet's
 * bottom-sheet dialog and shows it.
 */
package app.referral.invite

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import app.binding4.ErrorInviteBottomSheetBinding
import app.home.DialogDismissClickListener
import app.sheet.SheetHost
import androidx.core.content.ContextCompat
import id.belvotra.social.R

abstract class InviteErrorHandler(var context: Context) : ViewModel(), ReferralInviteSender {

    fun showErrorBottomSheet(sheet: SheetHost?, messageHeader: String, courseActionMessage: String) {
        val sheetView = sheet?.inflater?.inflate(R.layout.invite_error_bottom_sheet, null)
        // Nothing is shown when the sheet is null or inflation returns null.
        if (sheetView != null && sheet != null) {
            val binding = ErrorInviteBottomSheetBinding.bind(sheetView)
            val dialog = sheet.bottomSheet
            binding.inviteHeader.text = messageHeader
            binding.inviteMessage.text = courseActionMessage
            // gotIt is nullable in the binding. If it is absent, no dismiss listener is attached.
            binding.gotIt?.setOnClickListener(DialogDismissClickListener(dialog, 1))
            dialog.setContentView(sheetView)
            (sheetView.parent as View).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            dialog.show()
        }
    }

}
