package app.productdetail

import youtube.YoutubeController

/**
 * Controls of a video page on the product page: its action reports the video play to the page
 * ([MediaActionListener.onVideoClicked]); like the media slider's pages, it has no retry or close
 * step of its own.
 */
class YoutubePlayerListener(private val listener: MediaActionListener) : YoutubeController {
    override fun onRetry() {}

    override fun onClose() {}

    override fun onActionClicked() {
        listener.onVideoClicked()
    }

    override fun onOverlayDismissed() {}
}
