/*
 * Hides the keyboard for the given edit text on the keyboard's search action. It is tied to the
 * field, not to an activity.
 */
package app.di.contactpicker

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import id.belvotra.ui.widget.BelvotraEditText
import app.logging.ViewUtils

class SearchEditorActionListener(private val editText: BelvotraEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; other actions return false and fall through to
        // default handling.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewUtils.hideKeyboard(editText)
            true
        } else {
            false
        }
    }
}
