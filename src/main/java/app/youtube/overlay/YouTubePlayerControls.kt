/*
 * Drives a YouTube player's overlay from player callbacks: it finds the overlay views once at
 * construction, resizes the root view on full-screen changes, and on each state change swaps
 * listeners, buttons, icons and title. The touch and seek-bar listeners share its
 * isUserInteracting and isSeeking flags and call setControlsVisible, and their delayed hide tasks
 * read those flags. youtubePlayer, retryBtnAction and playBtnAction must be set before a listener,
 * the ENDED state or a play click reads them.
 */
package app.youtube.overlay

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import com.ixtefen.ruma.xstudy_room.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.UNSTARTED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import androidx.core.content.ContextCompat
import id.belvotra.ui.MsTextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import app.logging.ViewUtils

class YouTubePlayerControls(
    val lifecycle: Lifecycle,
    private var youtubePlayerUi: View
) : AbstractYouTubePlayerListener(), YouTubePlayerFullScreenListener {

    var isSeeking = false

    /**
     * Read by the listeners in this package; reading it before assignment throws.
     */
    lateinit var youtubePlayer: YouTubePlayer
    var videoId: String? = null
    var clickListener: View.OnClickListener? = null
    var closeAction: ControlAction = ControlAction.CallbackAction(View.OnClickListener { })

    /**
     * Milliseconds between the end of a touch or seek and the auto-hide of the controls.
     */
    val hideDelayMs = 3000L
    var title = ""
    var description = ""
    var endText = ""
    /** The label and action of the button shown when the video has ended. */
    var ctaBtnText = ""
    lateinit var ctaBtnAction: View.OnClickListener
    /**
     * Starts true, so no hide task passes its guard until a touch or drag has ended.
     */
    var isUserInteracting = true

    var backgroundImage: ImageView = youtubePlayerUi.findViewById(R.id.imgBackground)
    private var progressBar: ProgressBar = youtubePlayerUi.findViewById(R.id.pbYoutube)

    init {
        // The layout must contain the frame view
        val frame: View = youtubePlayerUi.findViewById(R.id.frame)
    }

    var transparentFrame: View = youtubePlayerUi.findViewById(R.id.frameTransparent)
    var playButton: ImageView = youtubePlayerUi.findViewById(R.id.btnPlay)
    private var closeButton: ImageView = youtubePlayerUi.findViewById(R.id.btnClose)
    var titleText: MsTextView = youtubePlayerUi.findViewById(R.id.tvLayerTitle)
    var overlayContainer: FrameLayout = youtubePlayerUi.findViewById(R.id.overlayContainer)
    var seekBar: YouTubePlayerSeekBar? = youtubePlayerUi.findViewById(R.id.youtubePlayerSeekbar)
    var nextButton: Button = youtubePlayerUi.findViewById(R.id.btnNext)
    private var pauseButton: ImageView = youtubePlayerUi.findViewById(R.id.btnPause)

    override fun onYouTubePlayerExitFullScreen() {
        // The changed params are assigned back so the view takes the new size on its next layout.
        val params = youtubePlayerUi.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        youtubePlayerUi.layoutParams = params
    }

    override fun onYouTubePlayerEnterFullScreen() {
        val params = youtubePlayerUi.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        youtubePlayerUi.layoutParams = params
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // The background is hidden first and shown again below only for UNSTARTED and, through
        // fadeIn, ENDED.
        ViewUtils.setVisible(backgroundImage, false)
        when (state) {
            UNSTARTED -> {
                // Taps on the frame do nothing until PLAYING installs the overlay touch listener.
                transparentFrame.setOnTouchListener(null)
                ViewUtils.setVisible(playButton, true)
                ViewUtils.setVisible(progressBar, false)
                ViewUtils.setVisible(backgroundImage, true)
            }
            PLAYING -> {
                with(overlayContainer) {
                    animate().alpha(0f).setDuration(200L)
                        .setListener(HideOnAnimationEnd(this))
                }
                transparentFrame.setOnTouchListener(OverlayTouchListener(this@YouTubePlayerControls))
                pauseButton.setOnClickListener(PauseClickListener(this@YouTubePlayerControls))
            }
            PAUSED -> {
                // The playback controls fade out while the paused overlay fades in.
                setControlsVisible(false)
                overlayContainer.fadeIn()
                transparentFrame.setOnTouchListener(null)
            }
            ENDED -> {
                transparentFrame.setOnTouchListener(null)
                backgroundImage.fadeIn()
                overlayContainer.fadeIn()
            }
            else -> {}
        }
        // Play shows except at ENDED, next only at ENDED, close only at PAUSED or ENDED; e.g.
        // PLAYING shows play and hides next and close.
        ViewUtils.setVisible(playButton, state != ENDED)
        ViewUtils.setVisible(nextButton, state == ENDED)
        val action = closeAction
        ViewUtils.setVisible(closeButton, state == PAUSED || state == ENDED)
        // At ENDED the close button turns into a retry button, so retryBtnAction must be assigned
        // by then.
        if (state == ENDED) {
            closeButton.setImageDrawable(
                ContextCompat.getDrawable(
                    closeButton.context,
                    R.drawable.xstudyroom_ic_retry
                )
            )
            closeButton.setOnClickListener(retryBtnAction)
        } else {
            closeButton.setImageDrawable(
                ContextCompat.getDrawable(
                    closeButton.context,
                    R.drawable.xstudyroom_ic_close
                )
            )
            // ControlAction has one subclass, so every closeAction value takes this branch.
            if (action is ControlAction.CallbackAction) {
                closeButton.setOnClickListener(action.callback)
            }
        }
        titleText.text = if (state == ENDED) endText else title
    }

    lateinit var retryBtnAction: View.OnClickListener
    lateinit var playBtnAction: () -> Unit

    fun setControlsVisible(visible: Boolean) {
        // listOfNotNull drops a missing seek bar; hiding fades alpha to 0 over 200 ms and then
        // sets GONE.
        listOfNotNull(pauseButton, seekBar).forEach { v ->
            if (visible) v.fadeIn()
            else v.animate().alpha(0f).setDuration(200L)
                .setListener(HideOnAnimationEnd(v))
        }
    }

    private fun View.fadeIn() {
        // Only a GONE view is faded in, so a view already shown, or still fading out, is left as
        // it is.
        if (visibility == View.GONE) {
            alpha = 0f
            visibility = View.VISIBLE
            // Clearing the listener keeps a hide listener left on this animator from setting GONE
            // when the fade-in ends.
            animate().alpha(1f).setDuration(500L).setListener(null)
        }
    }

    sealed class ControlAction {
        class CallbackAction(val callback: View.OnClickListener) : ControlAction()
    }
}
