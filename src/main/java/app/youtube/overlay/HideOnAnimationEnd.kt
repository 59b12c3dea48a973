/*
 * Sets a view GONE when its fade-out ends, which is the state fadeIn checks before showing the
 * view again.
 */
package app.youtube.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEnd(private val v: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        v.visibility = View.GONE
    }
}
