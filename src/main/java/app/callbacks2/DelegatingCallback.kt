package app.callbacks2

import android.view.View
import app.torrarex.TorraRexAdapter
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.OnViewTapListener

// Shared callback: each method casts target to the type it serves.
// The Firebase and permission members merged into it are kept in DelegatingCallbackLibraryCopies.kt.
class DelegatingCallback(private val target: Any) : OnScaleChangedListener, OnViewTapListener {

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) = onProgressChanged(scaleFactor)

    override fun onViewTap(view: View, x: Float, y: Float) = onCompleted()

    /**
     * Null adapter listeners are skipped without error.
     */
    fun onProgressChanged(scale: Float) {
        (target as TorraRexAdapter).onScaleChangeListener?.invoke(scale)
    }

    fun onCompleted() {
        (target as TorraRexAdapter).onCloseListener?.invoke()
    }
}
