package videoplayer

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import playerui.d_2
import id.belvotra.xstudyroom.presentation.videoplayer.YoutubePlayerActivity

class YoutubePlayerLifecycleClickListener(
    private val youTubePlayer: YouTubePlayer,
    private val activity: YoutubePlayerActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A missing course item, content or video id falls back to an empty string.
        d_2.a(
            youTubePlayer,
            activity.lifecycle,
            activity.courseItem?.content?.youtubeVideoId.orEmpty()
        )
    }
}
