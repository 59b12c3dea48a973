/*
 * Shows or hides the detail screen's actions on each PhotoView scale change, according to the
 * reported value.
 */
package app.dailycontent

import com.github.chrisbanes.photoview.OnScaleChangedListener
import id.belvotra.dailycontent.presentation.detail.DailyContentDetailActivity

class DailyContentSlideListener(val activity: DailyContentDetailActivity) :
    OnScaleChangedListener {
    override fun onScaleChange(offset: Float, focusX: Float, focusY: Float) {
        // A value of 1.0 or below shows the actions, and 1.2 hides them.
        activity.setActionsVisible(offset <= 1.toFloat())
    }
}
