/*
 * Animator listener whose end callback only defers to the base adapter, adding nothing.
 */
package app.order.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class NoopAnimatorListener : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
  }
}
