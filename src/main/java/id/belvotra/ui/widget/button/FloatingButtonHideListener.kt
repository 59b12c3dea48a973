/*
 * Finishes a slide-out of the floating button: it swaps the toggle to a back arrow, then hides the
 * Lottie view and marks the button collapsed.
 */
package id.belvotra.ui.widget.button

import android.animation.Animator
import android.view.View
import id.belvotra.ui.R

class FloatingButtonHideListener(private val button : BelvotraFloatingButton) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // The toggle turns into an arrow 100 ms after the slide starts.
        button.binding.root.postDelayed({
            button.binding.imageViewToggleFloatingButton.setImageResource(R.drawable.ic_arrow_back_24dp)
        }, 100)
    }

    /**
     * GONE only after the slide, so the view stays visible while it moves.
     */
    override fun onAnimationEnd(animation: Animator) {
        button.binding.lottieFloatingButton.visibility = View.GONE
        button.isExpanded = false
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
