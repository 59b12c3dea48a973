package extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Fully opaque when [enabled], else half transparent, so a disabled view looks greyed out. */
fun View.setEnabledAlpha(enabled: Boolean) {
    alpha = if (enabled) 1f else 0.5f
}

/**
 * Runs [onClick] when a touch on this view ends, and consumes the touches, so the view itself
 * (a non-focusable field, for example) does not react to them.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnTouchClickListener(onClick: () -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            onClick()
        }
        true
    }
}
