/*
 * Models loading a collection as in progress, a list of collections, or an error.
 */
package catalog

sealed class ResourceState {
    object Loading : ResourceState()
    data class Success(val data: List<CollectionUiModel>) : ResourceState()
    data class Error(
        val throwable: Throwable?,
        val responseCode: Int?,
        val error: String?
    ) : ResourceState()
}
