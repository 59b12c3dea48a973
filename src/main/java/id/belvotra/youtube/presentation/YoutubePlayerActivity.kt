/*
 * Uses the base player flow unchanged: configurePlayerView returns the view as it is, and the
 * builder targets this class with an explicit intent.
 */
package id.belvotra.youtube.presentation

import android.content.Context
import android.content.Intent
import id.belvotra.ui.widget.youtube.BelvotraYoutubePlayerView

class YoutubePlayerActivity: BaseYoutubePlayerActivity() {

    override fun configurePlayerView(youtubePlayerView: BelvotraYoutubePlayerView): BelvotraYoutubePlayerView {
        return youtubePlayerView
    }

    class YoutubeIntentBuilder: BaseIntentBuilder() {
        override fun newActivityIntent(context: Context): Intent {
            return Intent(context, YoutubePlayerActivity::class.java)
        }
    }
}
