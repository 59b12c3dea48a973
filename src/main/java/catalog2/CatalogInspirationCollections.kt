/*
 * Groups a titled banner with its list of inspiration collection entries.
 */
package catalog2

data class CatalogInspirationCollections(
    val title: String,
    val bannerImage: String,
    val bannerDeeplink: String,
    val collection: List<CatalogInspirationCollection>
)
