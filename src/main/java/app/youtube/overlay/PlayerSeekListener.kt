/*
 * Passes each seek time picked on the library seek bar straight to the player.
 */
package app.youtube.overlay

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener

class PlayerSeekListener(private val controls: YouTubePlayerControls) :
    YouTubePlayerSeekBarListener {
    override fun seekTo(time: Float) {
        controls.youtubePlayer.seekTo(time)
    }
}
