/*
 * When a touch on the view is released, this reruns the place search if an earlier keyword is
 * stored, then clicks the search layout. Returning false leaves the event unconsumed, so the view
 * still handles it.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.map

import android.view.MotionEvent
import android.view.View

class MapTouchListener(private val fragment: MapFragment) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            if (fragment.viewModel.lastSearchedKeyword.isNotBlank()) {
                fragment.viewModel.startSearchPlaceTask()
            }
            fragment.binding.searchLayout.performClick()
        }
        return false
    }
}
