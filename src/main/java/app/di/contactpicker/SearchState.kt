/*
 * Search states: Initial, Empty, and SearchData carrying a string.
 */
package app.di.contactpicker

sealed class SearchState {
    object Initial : SearchState()
    data class SearchData(val data: String) : SearchState()
    object Empty : SearchState()
}
