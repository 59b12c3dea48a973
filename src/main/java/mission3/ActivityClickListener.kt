/*
 * Sends a back click to one of two activities chosen by index.
 */
package mission3

import android.view.View
import id.belvotra.ui.base.BaseActivity
import id.belvotra.xmission.presentation.assignmission.AssignMissionActivity
import id.belvotra.xmission.presentation.registration.OnboardingMissionRegistrationActivity

class ActivityClickListener(
    private val activity: BaseActivity<*>,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Index 0 calls AssignMissionActivity's onBackClick, and any other index calls
        // onBackPressed on OnboardingMissionRegistrationActivity. If the index does not match the
        // activity's real type, the cast throws ClassCastException.
        when (index) {
            0 -> AssignMissionActivity.onBackClick(activity as AssignMissionActivity, view)
            else -> (activity as OnboardingMissionRegistrationActivity).onBackPressed()
        }
    }
}
