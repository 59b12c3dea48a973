/*
 * Keeps the current-time label in step with the seek bar and, for user drags, seeks the player and
 * keeps the controls up until the drag stops.
 */
package app.youtube.overlay

import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import app.time.DurationFormatter

class SeekBarListener(private val controls: YouTubePlayerControls) : SeekBar.OnSeekBarChangeListener {
    private val handler = Handler(Looper.getMainLooper())

    override fun onProgressChanged(bar: SeekBar, position: Int, fromUser: Boolean) {
        controls.seekBar?.videoCurrentTimeTextView?.text =
            DurationFormatter.formatDuration(position.toFloat())
        // Only user moves seek the player; programmatic progress updates just refresh the label.
        if (fromUser) {
            controls.youtubePlayer.seekTo(position.toFloat())
            controls.isUserInteracting = true
            controls.isSeeking = true
            controls.setControlsVisible(true)
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar) {}

    override fun onStopTrackingTouch(bar: SeekBar) {
        // The flags are cleared before posting so the runner's guard can pass; e.g. a release at
        // time t hides the controls at t+3000 ms.
        controls.isSeeking = false
        controls.isUserInteracting = false
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(AutoHideRunner(controls), controls.hideDelayMs)
    }
}
