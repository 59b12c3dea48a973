package loading

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Redraws [view] whenever the running [drawable] it shows asks for a new frame.
 */
class DrawableCallback(private val view: View, private val drawable: Drawable) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        view.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        view.scheduleDrawable(drawable, what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        view.unscheduleDrawable(drawable, what)
    }
}
