/*
 * Ties the player's seek bar to the video. Every progress change updates the time label, and user
 * drags also seek and keep the controls up. When the drag stops, the controls are hidden after
 * hideDelayMillis unless something shows them again first.
 */
package youtube

import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import app.time.DurationFormatter
import id.belvotra.ui.widget.youtube.CustomYoutubePlayer

internal class PlayerSeekBarListener(private val player: CustomYoutubePlayer) :
    SeekBar.OnSeekBarChangeListener {
    private val handler = Handler(Looper.getMainLooper())

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The same progress value drives both the time label and the seek position.
        player.seekBar.videoCurrentTimeTextView
            .text = DurationFormatter.formatDuration(progress.toFloat())
        // Programmatic progress updates only refresh the label.
        if (fromUser) {
            player.youtubePlayer.seekTo(progress.toFloat())
            player.overlayEnabled = true
            player.playerReady = true
            player.setControlsShown(true)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        player.playerReady = false
        player.overlayEnabled = false
        // Hide the controls once the delay has passed without a new touch
        handler.removeCallbacksAndMessages(null)
        handler
            .postDelayed({
                // overlayEnabled is checked again when the delay runs, so a touch during the delay
                // keeps the controls shown.
                if (!player.overlayEnabled) player.setControlsShown(false)
            }, player.hideDelayMillis)
    }
}
