package app.torrarex

import youtube.YoutubeController

// Controls of a video page in the media slider. The slider has no retry or close step of its
// own: the page stays and the user swipes on.
class YoutubePlayerListener : YoutubeController {
    override fun onRetry() {}

    override fun onClose() {}

    override fun onActionClicked() {}

    override fun onOverlayDismissed() {}
}
