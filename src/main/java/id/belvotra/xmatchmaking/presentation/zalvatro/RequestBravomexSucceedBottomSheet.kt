/*
 * A confirmation sheet with its close icon hidden, so its action button is the visible way out.
 * Any dismissal reaching onDismiss also finishes the host activity. Bindings are nullable, so
 * setup calls do nothing if nothing is bound.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro

import android.content.DialogInterface
import android.view.View
import ui.binding.ActionMessageBinding
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.ui.utils.setDebouncedClickListener
import app.ui.sheet.BaseSheetDialogFragment

/**
 * Confirmation sheet shown after a Bravomex request is sent. Closing it leaves the screen.
 */
class RequestBravomexSucceedBottomSheet : BaseSheetDialogFragment() {
    override fun getLayoutResId() =
        R.layout.xmatchmaking_bs_request_bravomex_succeed

    override fun getOptionalLayoutResId() = requireActivity().resources.displayMetrics.heightPixels

    private var contentBinding: ActionMessageBinding? = null

    override fun onInflated(contentView: View) {
        contentBinding = ActionMessageBinding.bind(contentView)
    }

    override fun setupContent() {
        // Hiding the close icon leaves the action button as the visible control.
        sheetBinding?.ivClose?.visibility = View.GONE
    }

    override fun setupListeners() {
        contentBinding?.btnAction?.setDebouncedClickListener {
            // dismiss() leads to onDismiss, which ends the activity.
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling.
        requireActivity().finish()
    }
}
