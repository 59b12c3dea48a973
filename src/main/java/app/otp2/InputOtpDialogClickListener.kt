/*
 * Dismisses InputOtpActivity's exit confirmation dialog when the attached view is clicked.
 */
package app.otp2

import android.view.View
import id.belvotra.loginregister.presentation.otp.InputOtpActivity

class InputOtpDialogClickListener(private val activity: InputOtpActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.exitConfirmationDialog.dismissDialog()
    }
}
