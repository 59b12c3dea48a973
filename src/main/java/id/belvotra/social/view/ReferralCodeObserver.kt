package id.belvotra.social.view

import androidx.lifecycle.Observer
import uiutils.showShortToast
import id.belvotra.referral.R as referralR
import app.referral2.ReferralResult

class ReferralCodeObserver(
    private val activity: BaseNavigationActivity,
    private val refetchOnError: Boolean = true,
) : Observer<ReferralResult?> {
    override fun onChanged(result: ReferralResult?) {
        when (result) {
            is ReferralResult.ReferralData.ReferralCodeResult -> {
                // A result without a code stores an empty string, which disables the share suffix.
                activity.referralCode = result.referralCode.result?.code.orEmpty()
            }
            is ReferralResult.Error -> {
                // Each error shows a toast. Only a first error fetches again, so a request that
                // keeps failing is tried once more, not in a loop.
                activity.showShortToast(activity.getString(referralR.string.get_referral_code_failure))
                if (refetchOnError) activity.getReferralCode(refetchOnError = false)
            }
            else -> {}
        }
    }
}
