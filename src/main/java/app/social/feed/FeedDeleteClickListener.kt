/*
 * Handles the confirm click of the post deletion dialog: it hands the post's id to the delete
 * callback, then closes that dialog.
 */
package app.social.feed

import android.view.View
import app.dialog.BelvotraAlertDialog
import id.belvotra.social.feature.norvetra.presentation.epoxy.FeedMoreMenuImpl
import id.belvotra.social_api.domain.model.FeedModel

class FeedDeleteClickListener(
    private val onDeleteClick: (String) -> Unit,
    private val post: FeedModel,
    private val menu: FeedMoreMenuImpl
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onDeleteClick(post.postId)
        menu.deletePostDialog.dismissDialog()
    }

}
