/*
 * Starts a product search when the keyboard's search action fires.
 */
package app.productsearch

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import id.belvotra.xarisanv2.presentation.page.catalog.search.ProductSearchFragment

class SearchEditorActionListener(
    val fragment: ProductSearchFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true marks the action as handled. Any other action returns false, so the
        // default editor behaviour still runs.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.submitSearch()
            true
        } else {
            false
        }
    }
}
