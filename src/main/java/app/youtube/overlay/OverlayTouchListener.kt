package app.youtube.overlay

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

class OverlayTouchListener(private val controls: YouTubePlayerControls) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            controls.isUserInteracting = false
            // Lifting the finger schedules an auto-hide after hideDelayMs.
            Handler(Looper.getMainLooper()).postDelayed(AutoHideTask(controls), controls.hideDelayMs)
        } else {
            controls.isUserInteracting = true
            controls.setControlsVisible(true)
        }
        // Consuming ACTION_DOWN is what lets the rest of the gesture arrive here.
        return true
    }
}
