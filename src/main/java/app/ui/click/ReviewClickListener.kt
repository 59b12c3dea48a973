/*
 * Click listener that dispatches on kind, casting target and item to the pair that kind expects
 * and forwarding the click to a callback.
 */
package app.ui.click

import android.view.View
import app.briteria.listeners.CommentActions
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import id.belvotra.autopost.ui.HorizontalProductRecommendationMediaListView.HorizontalProductRecommendationMediaAdapter
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.socialproduct.domain.models.FeaturedReview
import listeners.ProductReviewCallbacks

class ReviewClickListener(
    val kind: Int,
    val target: Any?,
    val item: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as HorizontalProductRecommendationMediaAdapter.ViewHolderProductType
                val recommendation = item as ProductDetailProductRecommendationMediaDataUiModel
                // The holder's listener may be null, in which case the click does nothing; the
                // model's button flag is passed along.
                holder.listener?.onProductCardClick(
                    recommendation,
                    recommendation.isButtonActionEnabled
                )
            }
            1 -> {
                val callback = target as CommentActions?
                val comment = item as Comment
                // With no callback nothing happens; a missing briteRia or id is sent as an empty
                // string.
                callback?.showError(comment.briteRia?.id.orEmpty())
            }
            else -> {
                // Every kind other than 0 and 1 expects a non-null ProductReviewCallbacks and a
                // FeaturedReview.
                val callback = target as ProductReviewCallbacks
                val review = item as FeaturedReview
                callback.openBriteRia(review.reviewOwner)
            }
        }
    }
}
