/*
 * Shows a post's comments in a RecyclerView with one extra row at position 0 ahead of them. Row 0
 * is a load-more row when shouldLoadMore is set, otherwise an empty row, and each later row p
 * shows comments[p - 1]. Callers set comments, shouldLoadMore and owner and then notify the
 * adapter, because assigning the fields does not refresh it.
 */
package mention

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.CommentItemBinding
import app.binding4.MoreCommentsBinding
import app.briteria.listeners.CommentActions
import id.belvotra.social.R
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.social.view.post.PostLiveData.PostDataViewModel
import app.ui.listener.ItemViewHolder
import com.bumptech.glide.RequestManager
import clicklisteners.BinaanRetryClickListener

class CommentsAdapter(val context: Context, val requestManager: RequestManager, val commentsHost: CommentsHost, val postId: String) : RecyclerView.Adapter<ItemViewHolder>() {

    var owner: CommentActions? = null
    var shouldLoadMore = false
    var comments = emptyList<Comment>()

    /**
     * With 3 comments and shouldLoadMore false, there are 4 rows: row 0 is the empty row and rows
     * 1 to 3 are comments. With no comments, there is 1 row, which uses the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        // do not show comments if comment list is empty
        if (comments.isEmpty()) {
            return NO_COMMENT_VIEW
        }
        // the first row is the load-more row, or an empty row when nothing more can be loaded
        return if (position == ITEM_FIRST && shouldLoadMore) {
            LOADING_COMMENT_VIEW
        } else if (position != ITEM_FIRST) {
            ACTUAL_COMMENT_VIEW
        } else NO_COMMENT_VIEW
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder.itemViewType) {
            LOADING_COMMENT_VIEW -> {
                val bottomBinding = MoreCommentsBinding.bind(holder.itemView)
                // The listener is built from this adapter and the number 5, and what a click does
                // is decided there.
                bottomBinding.moreComments.setOnClickListener(BinaanRetryClickListener(this, 5))
            }
            ACTUAL_COMMENT_VIEW -> {
                val topBinding: CommentItemBinding = CommentItemBinding.bind(holder.itemView)
                // Row 0 is the extra row, so the comment index is one less than the position;
                // empty rows bind nothing.
                PostDataViewModel.setUpCommentView(
                    topBinding,
                    comments[position - 1],
                    context,
                    requestManager,
                    owner,
                    postId,

                    )
            }
        }
    }

    /**
     * Any other view type, including NO_COMMENT_VIEW, inflates the empty-comments layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            LOADING_COMMENT_VIEW -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.more_comments_view, parent, false)
                ItemViewHolder(view)
            }
            ACTUAL_COMMENT_VIEW -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.comment_view, parent, false)
                ItemViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.empty_comments_view, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // add one item for (show more) loading view
        return comments.size + 1
    }

    companion object {
        /**
         * The view type values only need to differ from each other; ITEM_FIRST is the position of
         * the extra row.
         */
        private const val NO_COMMENT_VIEW = 2
        private const val LOADING_COMMENT_VIEW = 1
        private const val ACTUAL_COMMENT_VIEW = 0
        private const val ITEM_FIRST = 0
    }
}
