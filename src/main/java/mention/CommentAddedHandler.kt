/*
 * Reacts to a message reporting whether a comment was added: only a Boolean payload of true
 * refreshes the post's comment count through the activity's utility and reaction row. Success or
 * not, it hides the progress bar, makes submit clickable again and marks the message handled.
 */
package mention

import android.os.Handler
import android.os.Message
import android.view.View
import id.belvotra.social.models.post.Post
import id.belvotra.social.view.detail_post.DetailedPostActivity

class CommentAddedHandler(val activity: DetailedPostActivity, val post: Post) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        // A null or non-Boolean payload counts as failure.
        val isSuccess: Boolean = when (val flag = message.obj) {
            is Boolean -> {
                flag
            }
            else -> {
                false
            }
        }
        if (isSuccess) {
            val utility = activity.postDataViewUtility
            val reactionBinding = activity.reactionRowBinding
            utility.updateCommentCount(reactionBinding, post)
        }
        activity.binding.progressBar.visibility = View.GONE
        activity.binding.submitButton.isClickable = true
        return true
    }
}
