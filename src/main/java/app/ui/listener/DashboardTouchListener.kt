/*
 * Every touch, of any kind, turns the activity's center button off through
 * toggleCenterButton(false). The touch is then reported as consumed.
 */
package app.ui.listener

import android.view.MotionEvent
import android.view.View
import id.belvotra.social.view.DashboardNavigation

class DashboardTouchListener(private val activity: DashboardNavigation) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        activity.toggleCenterButton(false)
        return true
    }
}
