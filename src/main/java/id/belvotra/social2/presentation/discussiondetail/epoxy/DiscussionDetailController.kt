/*
 * Builds the Epoxy list for a discussion detail screen: the discussion itself, then its replies,
 * then a load-more footer. Each submit method stores one piece of state and requests a rebuild, so
 * the pieces can arrive in any order and at different times. Pieces that are still null are
 * skipped.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.EpoxyController
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreModel
import gallery.ImageClickListener
import loadmore.LoadMoreState
import app.mapping.ApiResult
import post.ProductReplyDiscussion

class DiscussionDetailController(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val onDiscussionImageClickListener: ImageClickListener,
    private val discussionDetailListener: DiscussionDetailModel.DiscussionDetailListener,
    private val discussionReplyListener: DiscussionReplyModel.DiscussionReplyListener,
    private val onLoadMoreReplies: () -> Unit
) : EpoxyController() {
    /**
     * Null until the first submit, and while null the matching section is left out of the list.
     */
    private var discussionDetailState: ApiResult<ProductDiscussion>? = null
    private var loadMoreState: ApiResult<Boolean>? = null
    private var replies: List<ProductReplyDiscussion>? = null

    override fun buildModels() {
        buildDiscussionDetail()
        buildReplyList()
        buildReplyListLoadMore()
    }

    private fun buildDiscussionDetail() {
        // The let returns null when the state is unset, so the safe call skips addTo.
        discussionDetailState?.let { state ->
            DiscussionDetailModel(
                discussionDetailState = state,
                onDiscussionImageClickListener = onDiscussionImageClickListener,
                listener = discussionDetailListener
            ).id("DiscussionDetailModel")
        }?.addTo(this)
    }

    private fun buildReplyList() {
        // Each reply's replyId becomes its model id, so ids must be unique across the list for
        // Epoxy to tell models apart.
        replies?.forEach { reply ->
            DiscussionReplyModel(
                context = context,
                fragmentManager = fragmentManager,
                productReplyDiscussion = reply,
                onDiscussionImageClickListener = onDiscussionImageClickListener,
                listener = discussionReplyListener,
            ).id(reply.replyId)
                .addTo(this)
        }
    }

    private fun buildReplyListLoadMore() {
        // All branches share one model id, and only one branch runs per build, so the id never
        // collides. Failure shows the Failed footer, Loading and Success(true) show the Loading
        // footer, and Success(false) or null show no footer.
        when (val state = loadMoreState) {
            is ApiResult.Failure -> {
                DefaultLoadMoreModel(
                    state = LoadMoreState.Failed,
                    onRetry = { onLoadMoreReplies.invoke() }
                ).id("DefaultLoadMoreModel")
                    .addTo(this)
            }
            is ApiResult.Loading -> {
                DefaultLoadMoreModel(
                    state = LoadMoreState.Loading,
                    onRetry = { onLoadMoreReplies.invoke() }
                ).id("DefaultLoadMoreModel")
                    .addTo(this)
            }
            is ApiResult.Success -> {
                // A true success value keeps the Loading footer after a successful load, and false
                // adds no footer.
                if (state.data) {
                    DefaultLoadMoreModel(
                        state = LoadMoreState.Loading,
                        onRetry = { onLoadMoreReplies.invoke() }
                    ).id("DefaultLoadMoreModel")
                        .addTo(this)
                }
            }
            else -> {
                // no op
            }
        }
    }

    fun submitDiscussionDetailState(state: ApiResult<ProductDiscussion>) {
        discussionDetailState = state
        requestModelBuild()
    }

    fun submitLoadMoreState(state: ApiResult<Boolean>) {
        loadMoreState = state
        requestModelBuild()
    }

    fun submitReplies(replies: List<ProductReplyDiscussion>) {
        this.replies = replies
        requestModelBuild()
    }
}
