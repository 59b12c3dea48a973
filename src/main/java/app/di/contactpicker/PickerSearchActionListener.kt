/*
 * Hides the picker activity's soft keyboard when the search key is pressed on the keyboard.
 */
package app.di.contactpicker

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import id.belvotra.contact_picker.presentation.PhoneContactPickerActivity
import app.logging.ViewUtils

class PickerSearchActionListener(private val activity: PhoneContactPickerActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val typed = activity
        // Returning true consumes the search action. Any other action returns false, so the view's
        // default handling still runs.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewUtils.hideActivityKeyboard(typed)
            true
        } else {
            false
        }
    }
}
