/*
 * Finishes the given InputOtpActivity whenever the attached view is clicked, closing that screen.
 */
package app.otp2

import android.app.Activity
import android.view.View
import id.belvotra.loginregister.presentation.otp.InputOtpActivity

class CloseActivityClickListener(private val activity: InputOtpActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        (activity as Activity).finish()
    }
}
