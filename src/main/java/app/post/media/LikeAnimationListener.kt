/*
 * Swaps the like icon and the Lottie view around a like animation. The icon is hidden at start,
 * and at the end the Lottie view is hidden and the icon comes back as the filled thumbs-up. A
 * cancel does nothing here, but Android calls onAnimationEnd after cancel, so the icon is still
 * restored.
 */
package app.post.media

import android.animation.Animator
import android.view.View
import app.binding4.PostActionBarBinding
import id.belvotra.socialproduct.R
import com.airbnb.lottie.LottieAnimationView

class LikeAnimationListener(private val reactionRowBinding: PostActionBarBinding, private val lottieView: LottieAnimationView) :
    Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        lottieView.visibility = View.GONE
        reactionRowBinding.postLike.visibility = View.VISIBLE
        reactionRowBinding.postLike.setImageResource(R.drawable.socialproduct_thumbsup_filled)
    }
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        reactionRowBinding.postLike.visibility = View.GONE
    }
}
