package app.youtube.overlay

import seekbar.SeekCallback

class PlayerSeekListener(private val controls: YouTubePlayerControls) :
    SeekCallback {
    override fun onSeek(time: Float) {
        // Passes the requested time straight to the player without clamping it.
        controls.youtubePlayer.seekTo(time)
    }
}
