/*
 * Shows the player controls while a touch is in progress and hides them after hideDelayMillis once
 * the finger lifts. A touch during the delay keeps them visible.
 */
package youtube

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import id.belvotra.ui.widget.youtube.CustomYoutubePlayer

internal class PlayerTouchListener(private val player: CustomYoutubePlayer) : View.OnTouchListener {
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, e: MotionEvent): Boolean {
        // Every event cancels a pending hide, so a new touch cannot be hidden by an earlier
        // countdown.
        handler.removeCallbacksAndMessages(null)
        when (e.action) {

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                player.overlayEnabled = false
                // Hide the controls once the delay has passed without a new touch
                handler.postDelayed({
                    if (!player.overlayEnabled) player.setControlsShown(false)
                }, player.hideDelayMillis)
            }

            else -> {
                // Down, move and any other action keep the overlay marked as active.
                player.overlayEnabled = true
                player.setControlsShown(true)
            }
        }

        // Consuming every event means the view's own onTouchEvent is not called.
        return true
    }
}
