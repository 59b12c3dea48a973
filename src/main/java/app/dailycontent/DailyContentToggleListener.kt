package app.dailycontent

import android.view.View
import com.github.chrisbanes.photoview.OnViewTapListener
import id.belvotra.dailycontent.presentation.detail.DailyContentDetailActivity

/**
 * The first toggle applies the flag's starting value; later toggles alternate it.
 */
class DailyContentToggleListener(val activity: DailyContentDetailActivity) :
    OnViewTapListener {
    override fun onViewTap(view: View?, x: Float, y: Float) {
        // Apply the current state, then flip it for the next toggle
        activity.setActionsVisible(activity.flag)
        activity.flag = !activity.flag
    }
}
