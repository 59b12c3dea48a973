/*
 * Holds one inspiration collection entry, where only rank may be null.
 */
package catalog2

data class CatalogInspirationCollection(
    val id: String,
    val code: String,
    val name: String,
    val imageUrl: String,
    val rank: Int?
)
