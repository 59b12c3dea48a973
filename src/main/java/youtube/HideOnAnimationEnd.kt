package youtube

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Sets the view to GONE when the animation ends. Android also reaches onAnimationEnd after a
 * cancel.
 */
class HideOnAnimationEnd(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
