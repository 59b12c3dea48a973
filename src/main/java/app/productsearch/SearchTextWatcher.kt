/*
 * Copies the edited text into the search query view model after every change.
 */
package app.productsearch

import android.text.Editable
import android.text.TextWatcher
import id.belvotra.xarisanv2.presentation.page.catalog.search.ProductSearchFragment

class SearchTextWatcher(
    val fragment: ProductSearchFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Surrounding spaces are trimmed, so "  shoes " becomes "shoes". Because this is a
        // StateFlow, it emits only when the trimmed text differs from the current value.
        fragment.searchQueryViewModel.query.value = s.toString().trim()
    }
}
