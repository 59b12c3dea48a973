/*
 * Reacts to referrer lookup states on the register screen: a failure reopens the referrer code
 * field for typing, while a success with a non-blank referral code fills and locks the field and
 * hands the code to the view model for verification.
 */
package app.sheet

import androidx.lifecycle.Observer
import app.referral2.ReferrerDetail
import id.belvotra.referral.utils.GetReferrerState
import id.belvotra.social.view.referral.RegisterActivity

/**
 * Observer for the referrer lookup state of the register screen
 */
class ReferrerStateObserver<T>(private val activity: RegisterActivity) :
    Observer<GetReferrerState?> {
        override fun onChanged(t: GetReferrerState?) {
            val state = if (t != null) t else return
            var t = state
            if (t == GetReferrerState.Failed) {
                activity.binding.referrerCodeEt.isEnabled = true
            } else {
                    // States other than Failed and Succeed, or a Succeed without a referrer
                    // detail, return with the views unchanged.
                    val referrerDetail: ReferrerDetail = (t   as? GetReferrerState.Succeed)?.referrerDetail?:return
                    var code: String?
                    var value: String? = referrerDetail.referralCode
                      code= value
                    if (!(code == null || code.isBlank())) {
                        activity.binding.referrerCodeEt.isEnabled = false
                        activity.binding.referrerCodeEt.setText(code)
                        // The code is stored on the view model before verifyReferrerCode is
                        // called.
                        activity.viewModel.setReferralCode(code)
                        activity.viewModel.verifyReferrerCode()
                    } else {
                        activity.binding.referrerCodeEt.isEnabled = true
                    }
                }

        }

    }
