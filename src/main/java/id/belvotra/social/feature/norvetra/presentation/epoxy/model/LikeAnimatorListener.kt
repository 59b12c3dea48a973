/*
 * Shows the like animation in place of the like icon: the static icon is hidden while the Lottie
 * animation plays, and it comes back filled once the animation ends.
 */
package id.belvotra.social.feature.norvetra.presentation.epoxy.model

import android.animation.Animator
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import app.binding4.PostActionBarBinding
import id.belvotra.socialproduct.R

class LikeAnimatorListener(
    private val reactionRowBinding: PostActionBarBinding,
    private val animationView: LottieAnimationView
) : Animator.AnimatorListener {

    /**
     * The animation view is hidden before postLike reappears, so only one of the two is on screen.
     * The filled icon is then the lasting liked state.
     */
    override fun onAnimationEnd(animation: Animator) {
        animationView.isVisible = false
        reactionRowBinding.postLike.isVisible = true
        reactionRowBinding.postLike.setImageResource(R.drawable.socialproduct_thumbsup_filled)
    }

    override fun onAnimationStart(animation: Animator) {
        reactionRowBinding.postLike.isVisible = false
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
