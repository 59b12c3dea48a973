/*
 * Puts a code received through ActionCallback into SmsVerificationActivityV2's OTP view, logs it
 * to Crashlytics, marks SMS listening and submits automatically; onCancel ignores cancellation.
 */
package app.otp2

import app.ui.binding.SmsOtpBinding
import ui.callbacks.ActionCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.belvotra.loginregister.presentation.otp.SmsVerificationActivityV2

class SmsOtpAutoSubmitListener(private val activity: SmsVerificationActivityV2) :
    ActionCallback {
    override fun onSelect(code: String) {
        (activity.binding as SmsOtpBinding).otpView.setText(code)
        FirebaseCrashlytics.getInstance().log("Submit OTP code automatically")
        activity.smsListening = true
        // Called after the code is written into the view, so the submission starts with the field
        // already filled.
        SmsVerificationActivityV2.submitOtp(activity, true)
    }

    override fun onCancel() {
    }
}
