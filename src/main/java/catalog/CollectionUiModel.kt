/*
 * Describes one catalog collection, including its icon and a shareable image.
 */
package catalog

data class CollectionUiModel(
    val iconUrl: String,
    val id: String,
    val name: String,
    val code: String,
    val shareableImage: String
)
