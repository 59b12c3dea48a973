/*
 * Handles the action key for one edit field: the search action hides that field's keyboard, and
 * every other action is left alone.
 */
package app.profile.location

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import id.belvotra.ui.widget.BelvotraEditText
import kyc.state.hideKeyboard

class KeyboardDoneListener(private val editText: BelvotraEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            editText.hideKeyboard()
            true
        } else {
            // Returning false lets the platform run its default handling for other actions.
            false
        }
    }
}
