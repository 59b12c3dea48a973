/*
 * Records what a YouTube player reports: the playing flag, the last HTML5 player error, the
 * current video id and its duration. onStateChange maps the state's ordinal through
 * PlayerStateMapping, so only the three mapped states change playing; any other state leaves it as
 * it was.
 */
package playerui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import playerlistener.AbstractPlayerListener;

public final class PlayerListenerAdapter extends AbstractPlayerListener {
    public boolean ready;
    public boolean playing;
    public PlayerConstants.PlayerError error;
    public String videoId;
    public float duration;

    @Override
    public final void onError(PlayerConstants.PlayerError error) {
        // Only the HTML5 player error is kept; other errors leave the field unchanged.
        if (error == PlayerConstants.PlayerError.HTML_5_PLAYER) {
            this.error = error;
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        switch (PlayerStateMapping.$EnumSwitchMapping$0[state.ordinal()]) {
            case 1:
                this.playing = false;
                break;
            case 2:
                this.playing = false;
                break;
            case 3:
                this.playing = true;
                break;
        }
    }

    @Override
    public final void onVideoDuration(float f) {
        // Overwritten on each report, so it always holds the latest duration.
        this.duration = f;
    }

    @Override
    public final void onVideoId(String s) {
        this.videoId = s;
    }
}
