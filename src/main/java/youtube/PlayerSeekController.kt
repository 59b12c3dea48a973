/*
 * Passes seek requests from the player UI's seek bar to the player in seconds.
 */
package youtube

import id.belvotra.ui.widget.youtube.CustomYoutubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener as SeekToListener

internal class PlayerSeekController(private val player: CustomYoutubePlayer) : SeekToListener {

    override fun seekTo(timeInSeconds: Float) {
        player.youtubePlayer.seekTo(timeInSeconds)
    }
}
