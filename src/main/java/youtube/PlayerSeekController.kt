package youtube

import id.belvotra.ui.widget.youtube.CustomYoutubePlayer
import playerui.SeekToListener

class PlayerSeekController(private val player: CustomYoutubePlayer) : SeekToListener {

    override fun seekTo(timeInSeconds: Float) {
        player.youtubePlayer.seekTo(timeInSeconds)
    }
}
