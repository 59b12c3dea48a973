package app.ui.listeners

import android.view.View

/**
 * Hands payload to the target function on each click: kind 2 is a picked month, kind 8 an image
 * preview to load again. A target that is not a one-argument function throws ClassCastException.
 */
class ImagePreviewRetryListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        (target as (Any?) -> Unit).invoke(payload)
    }
}
