package playerlistener

import id.belvotra.youtube.presentation.BaseYoutubePlayerActivity
import youtube.YoutubeController

/**
 * The player controls' actions on a player screen: close goes back (as the screen's close-button
 * behaviour says), the button shown after playback runs the after-playback action, and retry
 * starts the screen, and so the video, again.
 */
class YoutubePlayerListener(private val activity: BaseYoutubePlayerActivity) : YoutubeController {
    override fun onRetry() {
        activity.recreate()
    }

    override fun onClose() {
        activity.onBackPressed()
    }

    override fun onActionClicked() {
        activity.handleAfterPlayback()
    }

    override fun onOverlayDismissed() {}
}
