package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows [view] from nothing to [targetHeight] and shows it ([expand] true), or shrinks it from
 * [targetHeight] to nothing and hides it at the end ([expand] false); used by the product page's
 * expandable SLA section.
 */
class ExpandAnimation(
    private val view: View,
    private val targetHeight: Int,
    private val expand: Boolean
) : Animation() {

    init {
        if (expand) {
            view.layoutParams.height = 0
            view.visibility = View.VISIBLE
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime >= 1f) {
            // At the end the view takes its content's height again, or leaves the layout.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (!expand) view.visibility = View.GONE
        } else {
            val fraction = if (expand) interpolatedTime else 1f - interpolatedTime
            view.layoutParams.height = (targetHeight * fraction).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
