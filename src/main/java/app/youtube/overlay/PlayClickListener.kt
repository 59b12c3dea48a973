/*
 * Fades the overlay out, starts playback, then runs playBtnAction, which must be assigned before
 * the first click.
 */
package app.youtube.overlay

import android.view.View

class PlayClickListener(private val controls: YouTubePlayerControls) : View.OnClickListener {
    override fun onClick(v: View) {
        with(controls.overlayContainer) {
            animate().alpha(0f).setDuration(200L)
                .setListener(HideOnAnimationEnd(this))
        }
        controls.youtubePlayer.play()
        controls.playBtnAction()
    }
}
