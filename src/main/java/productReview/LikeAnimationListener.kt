/*
 * Swaps the static like icon of a review item around an animation. The icon is hidden while the
 * animation plays, then restored with the liked or unliked drawable once the animation ends.
 */
package productReview

import android.animation.Animator
import android.view.View

import app.productreview.binding.ReviewItemBinding

import id.belvotra.product_review.presentation.reviewdetail.epoxy.ReviewDetailModel
import id.belvotra.socialproduct.R

class LikeAnimationListener(
    private val viewHolder: ReviewItemBinding,
    private val owner: ReviewDetailModel,
    private val liked: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        viewHolder.likeIcon.visibility = View.INVISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // liked is fixed when the listener is built, so a like state that changes mid-animation
        // does not show up here.
        viewHolder.likeIcon.setImageResource(
            if (liked) R.drawable.socialproduct_thumbsup_filled
            else R.drawable.socialproduct_thumbsup_outline
        )
        viewHolder.likeIcon.visibility = View.VISIBLE
        viewHolder.imageLikeAnimation.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
