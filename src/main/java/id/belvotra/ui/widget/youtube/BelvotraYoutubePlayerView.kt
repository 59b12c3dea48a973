/*
 * Wraps the library's YouTubePlayerView in a frame that stores video settings through the setters
 * and applies them only once the player reports ready. initPlayer inflates a custom player UI into
 * youtubeView, ties the player view to the given lifecycle, and registers a listener. That
 * listener's onReady builds a CustomYoutubePlayer, copies the stored Content values into it, wires
 * the seek bar, play and next buttons, and then loads or cues the video. Because the setters'
 * values, customView and youTubePlayer are read inside onReady, they must be set before the player
 * becomes ready. Changes made after that point do not reach the running player.
 */
package id.belvotra.ui.widget.youtube

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import app.di.address.ActionClickListener
import ui.ClickHandler
import youtube.PlayerSeekBarListener
import youtube.PlayerSeekController
import youtube.YoutubeController

class BelvotraYoutubePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val componentView = View.inflate(context, R.layout.youtube_player_component, this)
    /**
     * Holds the values passed to the setters; it is lazy, so it is created by the first setter
     * call or by the first read in onReady.
     */
    private val content: Content by lazy { Content() }

    /**
     * Assigned only inside initPlayer, so reading it earlier throws, which is why seekBarProgress
     * checks isInitialized first.
     */
    lateinit var youtubeView: View
    /**
     * Handed to the custom player as its controls listener when the player becomes ready, so it
     * must be assigned before that moment to take effect.
     */
    var youTubePlayer: YoutubeController? = null
    /**
     * When set before the player is ready, it replaces whatever the custom overlay already
     * contains.
     */
    var customView: View? = null

    fun initPlayer(lifecycle: Lifecycle, isAutoPlay: Boolean) {
        componentView.findViewById<YouTubePlayerView>(R.id.youtubePlayerComponent).apply playerView@{
            youtubeView = inflateCustomPlayerUi(R.layout.youtube_player_view)
            // Registers the player view as a lifecycle observer so it follows the host's
            // lifecycle.
            lifecycle.addObserver(this)

            val listener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
                    // Everything in this block reads Content at ready time, not at the time
                    // initPlayer was called.
                    CustomYoutubePlayer(contentOf(this@BelvotraYoutubePlayerView).youtubeVideoId,
                        lifecycle,
                        youtubeView
                    ).apply {
                        youtubePlayer = youTubePlayer
                        defaultTitle = contentOf(this@BelvotraYoutubePlayerView).videoTitleOverlay
                        endTitle = contentOf(this@BelvotraYoutubePlayerView).afterPlayback.titleEnd
                        subtitle = contentOf(this@BelvotraYoutubePlayerView).videoBackgroundOverlay
                        title = contentOf(this@BelvotraYoutubePlayerView).afterPlayback.btnLabel
                        isNextEnabled =
                            contentOf(this@BelvotraYoutubePlayerView).afterPlayback.isBtnNextVisible
                        defaultTitle = contentOf(this@BelvotraYoutubePlayerView).videoTitleOverlay

                        controlsListener = this@BelvotraYoutubePlayerView.youTubePlayer

                        this@BelvotraYoutubePlayerView.customView?.let {
                            customOverlay.removeAllViews()
                            customOverlay.addView(it)
                        }
                        // The URL given to setUrl serves both as the subtitle and as the source of
                        // the background image.
                        backgroundImage.loadImageUrl(subtitle)

                        titleView.text = defaultTitle
                        youtubePlayer.addListener(seekBar)
                        seekBar.youtubePlayerSeekBarListener =
                            PlayerSeekController(this)
                        // An empty label leaves the next button showing the text from its layout.
                        if (title.isNotEmpty()) {
                            nextButton.text = title
                        }
                        btnPlay.setOnClickListener(ClickHandler(this, 10))
                        nextButton.setOnClickListener(ActionClickListener(this, 7))
                        seekBar.seekBar.setOnSeekBarChangeListener(PlayerSeekBarListener(this))
                        // The custom player receives playback events from the player and
                        // full-screen events from the view.
                        youTubePlayer.addListener(this)
                        this@playerView.addFullScreenListener(this)
                        // With auto-play, loadOrCueVideo uses the lifecycle state to decide
                        // whether to start playback; otherwise the video is only cued. Both paths
                        // start at 0 seconds, and the player is unmuted in either case.
                        if (isAutoPlay) youTubePlayer.loadOrCueVideo(
                            lifecycle,
                            contentOf(this@BelvotraYoutubePlayerView).youtubeVideoId,
                            0f
                        ) else youTubePlayer.cueVideo(
                            contentOf(this@BelvotraYoutubePlayerView).youtubeVideoId, 0f
                        )
                        youTubePlayer.unMute()
                    }
                }
            }
            addYouTubePlayerListener(listener)
        }
    }

    /**
     * Reads the custom UI's seek bar and returns 0 until initPlayer has inflated youtubeView.
     */
    val seekBarProgress: Int
        get() = if (this::youtubeView.isInitialized) {
            youtubeView.findViewById<YouTubePlayerSeekBar>(R.id.youtubePlayerSeekbar).seekBar.progress
        } else {
            0
        }

    //-----------------------------------------------------------------------------------------------------------------
    // Param
    //-----------------------------------------------------------------------------------------------------------------

    fun setLabel(label: String) {
        content.afterPlayback.btnLabel = label
    }

    fun setAfterPlaybackEnabled(enabled: Boolean) {
        content.afterPlayback.isBtnNextVisible = enabled
    }

    fun setTitle(title: String) {
        content.videoTitleOverlay = title
    }

    fun setTitleEnd(titleEnd: String) {
        content.afterPlayback.titleEnd = titleEnd
    }

    fun setUrl(url: String) {
        content.videoBackgroundOverlay = url
    }

    fun setVideoId(id: String) {
        content.youtubeVideoId = id
    }

    companion object {
        /**
         * Gives the listener object inside initPlayer access to the private content of the given
         * view.
         */
        private fun contentOf(view: BelvotraYoutubePlayerView): Content = view.content
    }
}
