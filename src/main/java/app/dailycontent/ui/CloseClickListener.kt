/*
 * Click listener that finishes the given dashboard activity on any click, whatever view was
 * clicked.
 */
package app.dailycontent.ui

import android.view.View
import id.belvotra.dailycontent.presentation.DailyContentDashboardActivity

class CloseClickListener(val activity: DailyContentDashboardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
