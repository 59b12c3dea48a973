/*
 * Shows the controls while the overlay is touched and schedules their auto-hide once the gesture
 * ends.
 */
package app.youtube.overlay

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

class OverlayTouchListener(private val controls: YouTubePlayerControls) : View.OnTouchListener {
    private val handler = Handler(Looper.getMainLooper())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A hide pending from an earlier gesture is dropped so it cannot fire mid-touch; this
        // clears only this listener's own handler.
        handler.removeCallbacksAndMessages(null)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            controls.isUserInteracting = false
            // Ending the gesture schedules an auto-hide after hideDelayMs.
            handler.postDelayed(AutoHideTask(controls), controls.hideDelayMs)
        } else {
            controls.isUserInteracting = true
            controls.setControlsVisible(true)
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true
    }
}
