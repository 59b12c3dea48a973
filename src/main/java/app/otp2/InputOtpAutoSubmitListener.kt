/*
 * Fills InputOtpActivity's OTP field with a code delivered through ActionCallback, then logs and
 * submits it without user input; cancelling does nothing.
 */
package app.otp2

import app.ui.binding.OtpSwitchChannelBinding
import ui.callbacks.ActionCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.belvotra.loginregister.presentation.otp.InputOtpActivity

class InputOtpAutoSubmitListener(private val activity: InputOtpActivity) :
    ActionCallback {
    override fun onSelect(code: String) {
        (activity.binding as OtpSwitchChannelBinding).otpView.setText(code)
        FirebaseCrashlytics.getInstance().log("Submit OTP code automatically")
        activity.smsListening = true
        // Runs only after setText and the flag update, so the field already holds the code when
        // submission starts.
        InputOtpActivity.submitOtp(activity, true)
    }

    override fun onCancel() {
    }
}
