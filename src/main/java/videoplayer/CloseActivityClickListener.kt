/*
 * Finishes the YoutubePlayerActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package videoplayer

import android.view.View
import id.belvotra.xstudyroom.presentation.videoplayer.YoutubePlayerActivity

class CloseActivityClickListener(
    private val activity: YoutubePlayerActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
