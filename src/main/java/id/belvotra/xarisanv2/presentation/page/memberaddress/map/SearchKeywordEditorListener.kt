/*
 * Handles the keyboard's search action by cancelling the running search job, searching for the
 * text in the binding's searchPlaceInput field, hiding the keyboard and consuming the event. Any
 * other action returns false and falls through to default handling.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.map

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import id.belvotra.ui.widget.BelvotraEditText
import app.logging.ViewUtils

class SearchKeywordEditorListener(private val fragment: MapFragment, private val editText: BelvotraEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        // Only the IME search action starts a search.
        return if (i == EditorInfo.IME_ACTION_SEARCH) {
            // A null job means no search is running, so nothing is cancelled.
            fragment.viewModel.searchJob?.cancel()
            // The text is read from the binding field, not from textView, and editText is used
            // only to hide the keyboard.
            val textToSearch: String = fragment.binding.searchPlaceInput.text.toString()
            fragment.viewModel.searchPlaceByKeyword(textToSearch)
            ViewUtils.hideKeyboard(editText)
            true
        } else false
    }
}
