/*
 * Pauses the player; the pause button gets this listener once playback starts.
 */
package app.youtube.overlay

import android.view.View

class PauseClickListener(private val controls: YouTubePlayerControls) : View.OnClickListener {
    override fun onClick(v: View) {
        controls.youtubePlayer.pause()
    }
}
