package id.belvotra.ui.widget.button

import android.animation.Animator
import android.view.View
import androidx.activity.g_2

class FloatingButtonHideListener(private val button : BelvotraFloatingButton) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // g_2(button, 5) is posted to run 100 ms after the slide starts.
        button.binding.root.postDelayed(g_2(button, 5), 100)
    }

    /**
     * isExpanded turns false only once the slide-out ends.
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
