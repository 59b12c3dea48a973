/*
 * On click, hands the current course's YouTube video id to loadOrCueVideo with a start time of 0
 * and the activity's lifecycle.
 */
package videoplayer

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import id.belvotra.xstudyroom.presentation.videoplayer.YoutubePlayerActivity

class YoutubePlayerLifecycleClickListener(
    private val youTubePlayer: YouTubePlayer,
    private val activity: YoutubePlayerActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // If courseItem, its content or the video id is null, orEmpty turns it into an empty
        // string, so the call is made anyway instead of being skipped.
        youTubePlayer.loadOrCueVideo(
            activity.lifecycle,
            activity.courseItem?.content?.youtubeVideoId.orEmpty(), 0f
        )
    }
}
