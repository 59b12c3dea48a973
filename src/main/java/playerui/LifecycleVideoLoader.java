/*
 * Plays the video from the start when the lifecycle is resumed. Otherwise it only cues the video,
 * so nothing plays until playback is requested.
 */
package playerui;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class LifecycleVideoLoader {
    public static final void loadOrCue(YouTubePlayer youTubePlayer, Lifecycle lifecycle, String videoId) {
        if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            youTubePlayer.loadVideo(videoId, 0.0f);
        } else {
            youTubePlayer.cueVideo(videoId, 0.0f);
        }
    }
}
