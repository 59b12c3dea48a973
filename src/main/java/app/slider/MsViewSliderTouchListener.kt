/*
 * Pauses a slider's auto-scroll while a finger is down or moving on it and resumes it when the
 * gesture ends or is cancelled. The slider's touching flag makes each change act once.
 */
package app.slider

import android.view.MotionEvent
import android.view.View
import id.belvotra.ui.widget.slider.MsViewSlider

class MsViewSliderTouchListener(
    private val slider: MsViewSlider,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val state = slider.state
                // Only the first DOWN or MOVE of a gesture flips the flag, so later MOVE events do
                // not cancel again.
                if (!state.isTouching) {
                    slider.state = state.copy(isTouching = true)
                    if (slider.state.isAutoScroll) {
                        slider.autoScrollJob?.cancel()
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val state = slider.state
                if (state.isTouching) {
                    slider.state = state.copy(isTouching = false)
                    if (slider.state.isAutoScroll) {
                        slider.resumeAutoScroll()
                    }
                }
            }
        }
        // Leaves the event unconsumed so the view's own touch handling still runs.
        return false
    }
}
