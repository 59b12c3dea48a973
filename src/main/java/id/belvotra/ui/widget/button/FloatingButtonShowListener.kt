package id.belvotra.ui.widget.button

import android.animation.Animator
import android.view.View
import t4.v_2

class FloatingButtonShowListener(private val button : BelvotraFloatingButton) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // The view is made visible first so the slide-in can be seen. isExpanded and playback
        // change only at the end.
        button.binding.lottieFloatingButton.visibility = View.VISIBLE
        button.binding.root.postDelayed(v_2(button, 3), 100)
    }

    override fun onAnimationEnd(animation: Animator) {
        button.isExpanded = true
        button.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
