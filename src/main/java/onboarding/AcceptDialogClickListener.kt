package onboarding

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.xmatchmaking.presentation.MatchMakingHomeActivity
import id.belvotra.xmatchmaking.presentation.bravomex_onboarding.fragment.FaqBravomexOnboardingFragment

/**
 * The action of the dialog that confirms a coach accepts matchmaking requests: closes it and asks
 * the home screen for the role again, which opens the coach's dashboard.
 */
class AcceptDialogClickListener(
    private val dialog: BelvotraAlertDialog,
    private val fragment: FaqBravomexOnboardingFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissDialog()
        (fragment.requireActivity() as MatchMakingHomeActivity).matchMakingMainViewModel.getRole("", "")
    }
}
