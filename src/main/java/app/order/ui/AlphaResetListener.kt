/*
 * Animator listener that restores the given layout to full opacity when an animation ends,
 * whatever alpha the animation reached.
 */
package app.order.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.constraintlayout.widget.ConstraintLayout

class AlphaResetListener(private val layout: ConstraintLayout) : AnimatorListenerAdapter() {

  override fun onAnimationEnd(animation: Animator) {
    layout.alpha = 1f
    super.onAnimationEnd(animation)
  }
}
