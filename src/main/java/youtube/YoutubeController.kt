package youtube

// The actions of the player overlay's corner button (CustomYoutubePlayer): retry after the video
// ended, close otherwise; and of its action button and the overlay's fade-out.
interface YoutubeController {
    fun onRetry()
    fun onClose()
    fun onActionClicked()
    fun onOverlayDismissed()
}
