package app.dailycontent

import gesture.OnToggleListener
import id.belvotra.dailycontent.presentation.detail.DailyContentDetailActivity

/**
 * The first toggle applies the flag's starting value; later toggles alternate it.
 */
class DailyContentToggleListener(val activity: DailyContentDetailActivity) :
    OnToggleListener {
    override fun onToggle() {
        // Apply the current state, then flip it for the next toggle
        activity.setActionsVisible(activity.flag)
        activity.flag = !activity.flag
    }
}
