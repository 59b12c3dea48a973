/*
 * Handles the keyboard's search action on the contact add-member screen by hiding the soft
 * keyboard through the fragment's activity.
 */
package obrelio

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.logging.ViewUtils
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment

class ObreLioEditorActionListener(private val fragment: ContactAddMemberFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var isConsumed = false
        // Only IME_ACTION_SEARCH is reported as consumed, so other actions keep their default
        // handling; requireActivity throws if the fragment is detached.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewUtils.hideKeyboard(fragment.requireActivity())
            isConsumed = true
        }
        return isConsumed
    }
}
