/*
 * Epoxy controller for the review detail list, which shows a review card, one row per discussion
 * and an optional load-more footer. Each submit method stores its input in a field and requests a
 * rebuild. buildModels reads all four fields in a fixed order, so the footer always comes after
 * the discussions. A successful reaction also replaces the stored review.
 */
package id.belvotra.product_review.presentation.reviewdetail.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import app.social.model.ReviewDiscussion
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreModel
import loadmore.LoadMoreState
import app.productreview.detail.ProductReviewDetailListener
import app.mapping.ApiResult

class ProductReviewDetailController(
    private val context: Context,
    private val reviewDiscussionMenu: ProductReviewDetailListener,
    private val reviewDetailCallback: ReviewDetailModel.ProductReviewCallback,
    private val discussionItemListener: ReviewDiscussionModel.ReviewDiscussionListener,
    private val onLoadMoreReviewDiscussion: () -> Unit,
    private val likeAnimationUrl: String
) : EpoxyController() {

    /**
     * Each field stays null until its submit call; a null review gives no detail card and a null
     * load state gives no footer.
     */
    private var productReviewModel: ProductReviewModel? = null
    private var discussions: List<ReviewDiscussion>? = null
    private var loadMoreState: ApiResult<Boolean>? = null
    private var reviewReactionState: ApiResult<ProductReviewModel>? = null

    private fun buildReviewDetail() {

        // A successful reaction replaces the stored review when it is submitted, so later builds
        // keep the reacted copy even after the reaction state changes.
        if (reviewReactionState is ApiResult.Success) {
            // This local shadows the property; `this.reviewReactionState` below still means the
            // ApiResult.
            val reviewReactionState = (reviewReactionState as ApiResult.Success<ProductReviewModel>).data
            if (productReviewModel != null) {
                ReviewDetailModel(
                    productReviewModel!!,
                    this.reviewReactionState,
                    reviewDetailCallback,
                    likeAnimationUrl,
                    reviewReactionState.liked
                )
                    .id(this.reviewReactionState.hashCode())
                    .addTo(this)
            }
        } else if (productReviewModel != null) {

            // This branch runs when there is no reaction yet or it is Loading or Failure, and it
            // passes liked as false; a null state hashes to 0 for the id.
            ReviewDetailModel(
                productReviewModel!!,
                reviewReactionState,
                reviewDetailCallback,
                likeAnimationUrl,
                false
            )
                .id(this.reviewReactionState.hashCode())
                .addTo(this)
        }
    }

    /**
     * A null list is treated as empty, and each row's id comes from its discussion's hashCode.
     */
    private fun buildReviewDiscussions() {
        (discussions ?: emptyList())
            .forEach { discussion ->
                ReviewDiscussionModel(context, discussion, discussionItemListener, reviewDiscussionMenu)
                    .id(discussion.hashCode())
                    .addTo(this)
            }
    }

    private fun buildReviewDiscussionsLoadMore() {
        // All footer variants share one string id, so a state change updates the same footer item
        // instead of adding a new one.
        when (loadMoreState) {
            is ApiResult.Success -> {
                // Success(true) shows a Loading footer wired to onLoadMoreReviewDiscussion;
                // Success(false) adds no footer.
                if ((loadMoreState as ApiResult.Success<Boolean>).data) {
                    DefaultLoadMoreModel(LoadMoreState.Loading, onLoadMoreReviewDiscussion)
                        .id("DefaultLoadMoreModel")
                        .addTo(this)
                }
            }
            is ApiResult.Failure -> {
                DefaultLoadMoreModel(LoadMoreState.Failed, onLoadMoreReviewDiscussion)
                    .id("DefaultLoadMoreModel")
                    .addTo(this)
            }
            is ApiResult.Loading -> {
                DefaultLoadMoreModel(LoadMoreState.Loading, onLoadMoreReviewDiscussion)
                    .id("DefaultLoadMoreModel")
                    .addTo(this)
            }
            null -> {}
        }
    }

    /**
     * The order of these calls sets the on-screen order: detail card, then discussions, then
     * footer.
     */
    override fun buildModels() {
        buildReviewDetail()
        buildReviewDiscussions()
        buildReviewDiscussionsLoadMore()
    }

    fun submitLoadMoreState(state: ApiResult<Boolean>) {
        this.loadMoreState = state
        this.requestModelBuild()
    }

    fun submitReviewDetail(productReviewModel: ProductReviewModel) {
        this.productReviewModel = productReviewModel
        this.requestModelBuild()
    }

    fun submitReviewDiscussions(discussions: List<ReviewDiscussion>) {
        this.discussions = discussions
        this.requestModelBuild()
    }

    /**
     * A Loading state is stored without a rebuild, but any later rebuild from another submit sees
     * it and takes the liked-false branch.
     */
    fun submitReviewReactionState(state: ApiResult<ProductReviewModel>) {
        reviewReactionState = state
        if (state is ApiResult.Success) {
            // Later builds show the reacted review even after this state is replaced.
            productReviewModel = (state as ApiResult.Success<ProductReviewModel>).data
        }
        if (state !is ApiResult.Loading) {
            this.requestModelBuild()
        }
    }
}
