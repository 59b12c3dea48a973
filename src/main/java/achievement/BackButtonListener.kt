/*
 * Turns any click on the attached view into the activity's back-press handling, like a back
 * button.
 */
package achievement

import android.view.View
import id.belvotra.xachievement.presentation.AchievementMainActivity

class BackButtonListener(private val activity: AchievementMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
