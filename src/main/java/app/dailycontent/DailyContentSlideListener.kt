package app.dailycontent

import gesture.OnSlideListener
import id.belvotra.dailycontent.presentation.detail.DailyContentDetailActivity

class DailyContentSlideListener(val activity: DailyContentDetailActivity) :
    OnSlideListener {
    override fun onSlide(offset: Float) {
        // Offsets of 1 or less pass true; anything above 1 passes false.
        activity.setActionsVisible(offset <= 1.toFloat())
    }
}
