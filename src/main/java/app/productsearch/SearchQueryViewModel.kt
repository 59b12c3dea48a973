/*
 * Holds the search text in a StateFlow that starts empty: `query` is writable and `queryState` is
 * read-only.
 */
package app.productsearch

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SearchQueryViewModel : ViewModel() {
    val query: MutableStateFlow<String> = MutableStateFlow("")
    val queryState: StateFlow<String> = query
}
