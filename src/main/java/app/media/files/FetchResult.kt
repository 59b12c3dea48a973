/*
 * Result states for a fetch; the error state may carry no exception.
 */
package app.media.files

sealed class FetchResult {
    object Idle : FetchResult()
    object Loading : FetchResult()
    object Empty : FetchResult()
    data class GenericError(val e: Exception?) : FetchResult()
}
