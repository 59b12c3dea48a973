/*
 * Hides the keyboard for the given edit text on the IME search action and returns true to consume
 * it. Other actions return false and get default handling.
 */
package app.location.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.logging.ViewUtils
import id.belvotra.ui.widget.BelvotraEditText

class LocationSearchEditorActionListener(private val e: BelvotraEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewUtils.hideKeyboard(e)
            true
        } else false
    }
}
