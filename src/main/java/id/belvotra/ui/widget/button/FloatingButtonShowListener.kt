/*
 * Starts a slide-in by making the Lottie view visible and swapping in the close icon after 100 ms,
 * then marks the button expanded and restarts its animation.
 */
package id.belvotra.ui.widget.button

import android.animation.Animator
import android.view.View
import id.belvotra.ui.R

class FloatingButtonShowListener(private val button : BelvotraFloatingButton) :
    Animator.AnimatorListener {
    /**
     * Made visible first, so the view can be seen while it slides back.
     */
    override fun onAnimationStart(animation: Animator) {
        button.binding.lottieFloatingButton.visibility = View.VISIBLE
        button.binding.root.postDelayed({
            button.binding.imageViewToggleFloatingButton.setImageResource(R.drawable.home_ic_close)
        }, 100)
    }

    /**
     * isExpanded flips only here, after the slide finishes.
     */
    override fun onAnimationEnd(animation: Animator) {
        button.isExpanded = true
        button.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
