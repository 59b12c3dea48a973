package bottomnav

import android.view.MotionEvent
import android.view.View
import id.belvotra.bottomnav.MainNavigationHandlerImpl

/**
 * Listener that hides the overlay on any touch and consumes the event.
 */
internal class TouchDismissListener(private val handler: MainNavigationHandlerImpl) : View.OnTouchListener {

    /**
     * Returning true consumes the touch, so views underneath never receive it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        handler.setOverlayVisible(value = false)
        return true
    }
}
