/*
 * Completes setup once the YouTube player is ready: builds overlay controls from the activity's
 * course data, wires seek, play and CTA handlers, hands controls and player back to the activity,
 * then cues the video paused. It relies on setupView having inflated customPlayerUi first.
 */
package id.belvotra.xstudyroom.presentation.videoplayer

import com.ixtefen.ruma.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.youtube.overlay.PlayClickListener
import app.youtube.overlay.PlayerSeekListener
import app.youtube.overlay.SeekBarListener
import app.youtube.overlay.YouTubePlayerControls
import id.belvotra.toolkit.image.loadImageUrl
import videoplayer.CloseActivityClickListener
import videoplayer.YoutubePlayerLifecycleClickListener

internal class YoutubePlayerSetupListener(
    private val activity: YoutubePlayerActivity,
    private val playerView: YouTubePlayerView
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Controls are tied to the activity lifecycle and draw into the overlay view inflated in
        // setupView.
        val controls = YouTubePlayerControls(
            activity.lifecycle,
            activity.customPlayerUi
        ).apply {
            youtubePlayer = youTubePlayer
            title = activity.courseItem?.content?.videoTitleOverlay.orEmpty()
            endText = activity.courseItem?.content?.videoTitleEndOverlay.orEmpty()
            description = activity.courseItem?.content?.videoBackgroundOverlay.orEmpty()
            // Falls back to the ok_understand string when the course gives no finish button text.
            ctaBtnText =
                activity.courseItem?.buttonFinished?.text ?: activity.getString(R.string.ok_understand)
            ctaBtnAction = CloseButtonClickListener(activity)
            retryBtnAction = YoutubePlayerLifecycleClickListener(youTubePlayer, activity)
            closeAction = YouTubePlayerControls.ControlAction.CallbackAction(CloseActivityClickListener(activity))
            title = activity.courseItem?.content?.videoTitleOverlay.orEmpty()
            playBtnAction = YoutubePlayerPlayAction(activity)
        }

        // The background image URL comes from description, which holds videoBackgroundOverlay.
        controls.backgroundImage.loadImageUrl(controls.description)
        controls.titleText.text = controls.title
        controls.seekBar?.let {
            // Added as a player listener so the seek bar receives playback progress.
            controls.youtubePlayer.addListener(it)
            it.youtubePlayerSeekBarListener = PlayerSeekListener(controls)
        }

        controls.playButton.setOnClickListener(PlayClickListener(controls))
        controls.nextButton.apply {
            setOnClickListener(controls.ctaBtnAction)
            text = controls.ctaBtnText
        }
        controls.seekBar?.seekBar?.setOnSeekBarChangeListener(SeekBarListener(controls))
        // Stored on the activity before being registered below, so onStop can read seek progress
        // from it.
        activity.customYoutubePlayer = controls

        playerView.apply {
            youTubePlayer
                .addListener(activity.customYoutubePlayer)
            addFullScreenListener(activity.customYoutubePlayer)
        }
        activity.ytPlayer = youTubePlayer
        // Starts at 0 seconds; with the lifecycle passed, the library loads the video when the
        // activity is resumed and only cues it otherwise.
        youTubePlayer.loadOrCueVideo(
            activity.lifecycle,
            activity.courseItem?.content?.youtubeVideoId.orEmpty(),
            0f
        )
        // Pausing right away leaves playback waiting for the user's play press.
        youTubePlayer.pause()
    }

}
