/*
 * Bottom sheet shown for OTP call help, using the loginregister_otp_call_help_dialog layout.
 * setupContent hides the close icon, and setupListeners makes the help button dismiss the sheet.
 * Both methods do nothing if the fragment's view has not been created yet.
 */
package app.otp

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.logging.visible
import app.ui.sheet.BaseSheetDialogFragment
import id.belvotra.loginregister.R

class OtpCallHelpBottomSheet : BaseSheetDialogFragment() {

    companion object Factory {

        fun newInstance(melatiPhoneNumber: String) = OtpCallHelpBottomSheet().apply {
            // The phone number travels in the fragment arguments under the key
            // MELATI_PHONE_NUMBER, so it survives fragment recreation.
            arguments = bundleOf("MELATI_PHONE_NUMBER" to melatiPhoneNumber)
        }

        /**
         * Declared inside the companion, so callers need it in scope. It always uses the tag
         * OtpCallHelpBS, which lets the fragment manager find the sheet by that tag.
         */
        fun OtpCallHelpBottomSheet.show(fragmentManager: FragmentManager) {
            show(fragmentManager, "OtpCallHelpBS")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.loginregister_otp_call_help_dialog
    }

    override fun setupContent() {
        // Returns from setupContent without touching views when view is null.
        with(view ?: return) {
            // If the layout has no ivClose, findViewById yields null and nothing is hidden.
            findViewById<ImageView>(R.id.ivClose)?.visible(false)
        }
    }

    override fun setupListeners() {
        with(view ?: return) {
            // Tapping the help button dismisses the sheet. With the close icon hidden, this button
            // is the sheet's own close control.
            findViewById<Button>(R.id.otp_help_btn)?.setOnClickListener {
                dismiss()
            }
        }
    }
}
