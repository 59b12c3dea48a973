/*
 * Unwraps a Post from the message and lets the view model fill in the title binding. Any other
 * payload is ignored but still reported as handled.
 */
package app.post.media

import android.os.Handler
import android.os.Message
import app.binding4.PostTitleBinding
import id.belvotra.social.models.post.Post
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel

class PostTitleCallback(val postViewModel: PostDataViewModel<*>, val titleBinding: PostTitleBinding):Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        (msg.obj as? Post)?.apply {
            postViewModel.setupPostTitle(this, titleBinding)
        }
        return true
    }
}
