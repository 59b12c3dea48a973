/*
 * Routes a click to one of five actions picked by the integer direction, casting the untyped
 * holder and items to whatever that branch expects. The caller must pass a holder and items that
 * match the code, because a mismatch throws ClassCastException only when the view is clicked.
 */
package app.catalog.ui

import android.app.Activity
import android.view.View
import app.dialog.BelvotraAlertDialog
import catalog2.CatalogInspirationCollection as CatalogInspirationItem
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.post.Post
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import id.belvotra.social.view.search.LeaderResultAdapter
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.list_discussion.ProductDiscussionListAdapter

class ClickListener(private val direction: Int, private val holder: Any, private val items: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (direction) {
            0 -> {
                (holder as CollectionAdapter).itemClickedListener.invoke(items as CatalogInspirationItem)
            }

            // Dismisses the dialog held in holder first, then finishes the Activity passed as
            // items.
            1 -> {
                (holder as BelvotraAlertDialog).dismissDialog()
                (items as Activity).finish()
            }

            // When feedListener is null the safe call skips showError entirely, so the actorId is
            // not even read.
            2 -> {
                val post: Post? = items as Post?
                (holder as PostDataViewModel<*>).feedListener?.showError(post?.actorId!!)
            }

            3 -> {
                val briteRia = items as BriteRia
                (holder as LeaderResultAdapter).activity?.showError(briteRia.id)
            }

            else -> {
                (holder as ProductDiscussionListAdapter).onClickProfilePictureView.invoke((items as ProductDiscussion.LatestReply).discussionOwner)
            }
        }
    }
}
