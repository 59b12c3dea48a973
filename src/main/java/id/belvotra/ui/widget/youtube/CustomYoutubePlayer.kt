/*
 * Binds custom controls inside a given layout to a YouTube player's state changes and to a
 * lifecycle. Each state change decides which buttons, overlay and background are visible, whether
 * taps on the transparent frame are handled, and what the close button shows and reports to
 * controlsListener. Fullscreen callbacks switch the given view between wrap-content and full
 * height. The class registers itself on the lifecycle at construction, so a pause event pauses the
 * video. youtubePlayer must be assigned before the pause button is tapped or the lifecycle pauses.
 */
package id.belvotra.ui.widget.youtube

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import id.belvotra.ui.MsTextView
import id.belvotra.ui.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as AbstractPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener as PlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import androidx.core.content.ContextCompat as ContextCompatHelper
import extensions.setVisible
import youtube.HideOnAnimationEnd
import youtube.PlayerTouchListener
import youtube.YoutubeController

internal class CustomYoutubePlayer(
    internal val videoId: String,
    internal val lifecycle: Lifecycle,
    private val youtubePlayerUi: View
) : AbstractPlayerListener(), PlayerListener, LifecycleObserver {

    var playerReady = false

    /**
     * Assigned from outside; pauseVideo and the pause button's click both read it, so they throw
     * if it was never set.
     */
    lateinit var youtubePlayer: YouTubePlayer

    val hideDelayMillis: Long = 3000

    /**
     * All views are looked up once at construction, so youtubePlayerUi must already contain each
     * of these ids, or storing the null result in a non-null property fails.
     */
    private val frame: View = youtubePlayerUi.findViewById(R.id.frame)
    private val transparentFrame: View = youtubePlayerUi.findViewById(R.id.frameTransparent)

    internal val btnPlay: ImageView = youtubePlayerUi.findViewById(R.id.btnPlay)
    private val btnClose: ImageView = youtubePlayerUi.findViewById(R.id.btnClose)
    internal val titleView: MsTextView = youtubePlayerUi.findViewById(R.id.tvLayerTitle)
    internal val overlayContainer: FrameLayout = youtubePlayerUi.findViewById(R.id.overlayContainer)
    internal val seekBar: YouTubePlayerSeekBar = youtubePlayerUi.findViewById(R.id.youtubePlayerSeekbar)
    internal val nextButton: Button = youtubePlayerUi.findViewById(R.id.btnNext)
    private val pauseButton: ImageView = youtubePlayerUi.findViewById(R.id.btnPause)
    internal val backgroundImage: ImageView = youtubePlayerUi.findViewById(R.id.imgBackground)
    private val progressBar: ProgressBar = youtubePlayerUi.findViewById(R.id.pbYoutube)
    val customOverlay: FrameLayout = youtubePlayerUi.findViewById(R.id.custom_overlay_view)

    /**
     * Receives onRetry from the close button after the video ends and onClose in every other
     * state; while null, those taps do nothing.
     */
    var controlsListener : YoutubeController?= null

    /** Told when the play button starts the video (DispatchClickListener's default branch). */
    var playListener: PlayListener? = null

    fun interface PlayListener {
        fun onPlay()
    }
    var title: String = ""
    var defaultTitle: String = ""
    var subtitle: String = ""

    /**
     * [endTitle] is shown as title after [videoId] video ended
     */
    var endTitle: String = ""

    var overlayEnabled: Boolean = true

    /**
     * if [isNextEnabled] is true, [nextButton] shown after [videoId] video ended
     */
    var isNextEnabled: Boolean = true

    init {
        // After this, pauseVideo runs on each ON_PAUSE of the given lifecycle.
        lifecycle.addObserver(this)
    }

    override fun onYouTubePlayerExitFullScreen() {
        // The mutated params are assigned back so the view applies the new size and requests a
        // layout.
        youtubePlayerUi.layoutParams.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.width = ViewGroup.LayoutParams.MATCH_PARENT

            youtubePlayerUi.layoutParams = it
        }
    }

    override fun onYouTubePlayerEnterFullScreen() {
        youtubePlayerUi.layoutParams.let {
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.width = ViewGroup.LayoutParams.MATCH_PARENT

            youtubePlayerUi.layoutParams = it
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Hidden on every state change, and brought back below only for UNSTARTED and BUFFERING.
        backgroundImage.setVisible(false)
        when(state) {
            PlayerConstants.PlayerState.UNSTARTED -> {
                transparentFrame.setOnTouchListener(null)
                btnPlay.setVisible(true)
                progressBar.setVisible(false)
                backgroundImage.setVisible(true)
            }
            PlayerConstants.PlayerState.PLAYING -> {
                // Fades the overlay to transparent over 200 ms, with HideOnAnimationEnd attached
                // as the animation listener.
                overlayContainer
                    .animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(HideOnAnimationEnd(overlayContainer))

                // The frame's touch listener is installed only while playing. UNSTARTED, BUFFERING
                // and ENDED clear it, and other states leave whatever was set.
                transparentFrame.setOnTouchListener(PlayerTouchListener(this))

                // Set again each time playback starts, replacing the previous click listener.
                pauseButton.setOnClickListener {
                    this.youtubePlayer.pause()
                }
            }
            PlayerConstants.PlayerState.BUFFERING -> {
                transparentFrame.setOnTouchListener(null)
                showView(backgroundImage)
                showView(overlayContainer)
            }
            PlayerConstants.PlayerState.ENDED -> {
                // Fades out the pause button and seek bar, then fades the overlay back in.
                setControlsShown(false)
                showView(overlayContainer)
                transparentFrame.setOnTouchListener(null)
            }
            else -> {}
        }

        // These lines run after the when block and so decide the final visibility. For example,
        // UNSTARTED's btnPlay stays visible, while ENDED hides btnPlay and shows nextButton only
        // if isNextEnabled.
        btnPlay.setVisible(state != PlayerConstants.PlayerState.ENDED)
        nextButton.setVisible(state == PlayerConstants.PlayerState.ENDED && isNextEnabled)
        // Close is shown only when paused or ended, and on ENDED it is turned into a retry button
        // below.
        btnClose.setVisible(state == PlayerConstants.PlayerState.PAUSED || state == PlayerConstants.PlayerState.ENDED)

        if(state == PlayerConstants.PlayerState.ENDED) {
            btnClose.setImageDrawable(
                ContextCompatHelper.getDrawable(btnClose.context, R.drawable.youtube_ic_retry)
            )
            btnClose.setOnClickListener {
                controlsListener?.onRetry()
            }
        } else {
            btnClose.setImageDrawable(
                ContextCompatHelper.getDrawable(btnClose.context, R.drawable.youtube_ic_close)
            )
            btnClose.setOnClickListener {
                controlsListener?.onClose()
            }
        }

        // A finished video shows endTitle; any later state, such as BUFFERING, puts defaultTitle
        // back.
        titleView.text = if(state == PlayerConstants.PlayerState.ENDED) endTitle else defaultTitle
    }

    /**
     * Showing fades a view in only if it is gone, while hiding always starts a 200 ms fade to
     * alpha 0.
     */
    internal fun setControlsShown(isShown: Boolean) {
        listOf(
            pauseButton,
            seekBar
        ).forEach { view ->
            if (isShown) {
                showView(view)
            } else {
                view.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(HideOnAnimationEnd(view))
            }
        }
    }

    private fun showView(view: View) {
        // A view that is still fading out is not yet gone, so it is left to finish that fade.
        if (view.isGone) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            // Clearing the listener detaches any HideOnAnimationEnd left on this view's animator
            // by an earlier fade-out, so it cannot act when this 500 ms fade-in ends.
            view.animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo(){
        // Pauses only; this class has no handler that resumes playback on ON_RESUME.
        youtubePlayer.pause()
    }
}
