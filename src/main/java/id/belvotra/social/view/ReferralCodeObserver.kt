package id.belvotra.social.view

import androidx.lifecycle.Observer
import uiutils.showShortToast
import id.belvotra.referral.R as referralR
import app.referral2.ReferralResult

class ReferralCodeObserver(private val activity: BaseNavigationActivity) : Observer<ReferralResult?> {
    override fun onChanged(result: ReferralResult?) {
        when (result) {
            is ReferralResult.ReferralData.ReferralCodeResult -> {
                // A result without a code stores an empty string, which disables the share suffix.
                activity.referralCode = result.referralCode.result?.code.orEmpty()
            }
            is ReferralResult.Error -> {
                // Each error shows a toast and fetches again, so repeated errors repeat both.
                activity.showShortToast(activity.getString(referralR.string.get_referral_code_failure))
                activity.getReferralCode()
            }
            else -> {}
        }
    }
}
