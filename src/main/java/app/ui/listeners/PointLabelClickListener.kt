package app.ui.listeners

import android.view.View
import id.belvotra.social.view.referral.CoachIntroductionActivity
import referral.detail.ReferralBenefitDetailSheet

/**
 * kind selects the action, and target must be the object that action casts to, or the click throws
 * ClassCastException.
 */
class PointLabelClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The benefit detail sheet's button only closes the sheet.
            5 -> { (target as ReferralBenefitDetailSheet).dismiss() }
            // The coach is confirmed: the user goes on to log in.
            9 -> { (target as CoachIntroductionActivity).openLoginActivity() }
        }
    }
}
