/*
 * Once the YouTube player is ready, cues the given video at zero seconds without starting
 * playback.
 */
package app.post.media

class VideoCueListener(
    private val videoId: String
) : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
        youTubePlayer.cueVideo(videoId, 0f)
    }
}
