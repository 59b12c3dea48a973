package youtube

// The actions of the player overlay's corner button (CustomYoutubePlayer): retry after the video
// ended, close otherwise.
interface YoutubeController {
    fun onRetry()
    fun onClose()
}
