/*
 * Fades a view in and out to follow YouTube player state, using 300 ms alpha animations and hiding
 * the view again 3 seconds after it is shown while a video plays. onStateChange updates isPlaying
 * and autoHideEnabled, then either calls fadeTo or schedules hideRunnable on the view's Handler.
 * fadeTo does nothing until a PLAYING, PAUSED or VIDEO_CUED state has turned auto hide on.
 */
package app.time;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public final class ControlsFadeController implements YouTubePlayerListener {
    public final View view;
    public boolean visible = true;
    /**
     * Set true by PLAYING and false by PAUSED or ENDED; any other state leaves it unchanged.
     */
    public boolean isPlaying;
    /**
     * Gate for fadeTo; stays false until the first PLAYING, PAUSED or VIDEO_CUED state.
     */
    public boolean autoHideEnabled;
    // Fades the view out; posted with a delay while the video is playing.
    public Runnable hideRunnable = new Runnable() {
        @Override
        public final void run() {
            ControlsFadeController.this.fadeTo(0.0f);
        }
    };

    public ControlsFadeController(View view) {
        this.view = view;
    }

    public final void fadeTo(final float alpha) {
        if (autoHideEnabled) {
            visible = alpha != 0.0f;
            // Showing the view fully during playback arms the 3000 ms auto hide. Any other target
            // removes a pending hide, so a view that was faded out, or shown while paused, is not
            // hidden later.
            if (alpha == 1.0f && isPlaying) {
                // getHandler returns null while the view is detached from a window, and in that
                // case nothing is posted or removed.
                Handler handler = view.getHandler();
                if (handler != null) {
                    handler.postDelayed(hideRunnable, 3000L);
                }
            } else {
                Handler handler = view.getHandler();
                if (handler != null) {
                    handler.removeCallbacks(hideRunnable);
                }
            }
            view.animate().alpha(alpha).setDuration(300L).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(Animator animation) {
                    if (alpha == 1.0f) {
                        // 0 is View.VISIBLE, set when the fade-in starts so the animation can be
                        // seen; the 8 below is View.GONE, set only after the fade-out ends.
                        view.setVisibility(0);
                    }
                }

                @Override
                public final void onAnimationEnd(Animator animation) {
                    if (alpha == 0.0f) {
                        view.setVisibility(8);
                    }
                }

                @Override
                public final void onAnimationCancel(Animator animation) {
                }

                @Override
                public final void onAnimationRepeat(Animator animation) {
                }
            }).start();
        }
    }

    @Override
    public final void n(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
        // isPlaying is updated before the switch so the fadeTo calls below already see the new
        // state.
        if (state == PlayerConstants.PlayerState.PLAYING) {
            isPlaying = true;
        } else if (state == PlayerConstants.PlayerState.PAUSED || state == PlayerConstants.PlayerState.ENDED) {
            isPlaying = false;
        }
        switch (state) {
            case UNKNOWN:
                fadeTo(1.0f);
                break;
            case PLAYING:
            case PAUSED:
            case VIDEO_CUED:
                autoHideEnabled = true;
                if (state == PlayerConstants.PlayerState.PLAYING) {
                    Handler handler = view.getHandler();
                    if (handler != null) {
                        handler.postDelayed(hideRunnable, 3000);
                    }
                } else {
                    Handler handler = view.getHandler();
                    if (handler != null) {
                        handler.removeCallbacks(hideRunnable);
                    }
                }
                break;
            case ENDED:
                fadeTo(1.0f);
                break;
            // Example: BUFFERING while playing with auto hide on runs fadeTo(1) with isPlaying
            // still true, which posts a hide. Auto hide is then turned off, so that hide's
            // fadeTo(0) does nothing.
            case UNSTARTED:
            case BUFFERING:
                fadeTo(1.0f);
                autoHideEnabled = false;
                break;
        }
    }

    @Override
    public final void onError(PlayerConstants.PlayerError code) {
    }

    @Override
    public final void j(float playbackRate) {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void k(float duration) {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void onVideoId(String videoId) {
    }

    @Override
    public final void c(float second) {
    }
}
