/*
 * Stand-in for the catalog service's collections (api.catalog.example/catalog_service_goid/):
 * each sales channel's collections are the ones the run added with addCollection(), by rank.
 */
package backend

class CatalogRoutes(backend: Backend) {
    private val collections = HashMap<String, MutableList<Map<String, Any?>>>()

    /** Adds a collection to [salesChannel]'s catalog, ranked after the ones added before. */
    @Synchronized
    fun addCollection(salesChannel: String, name: String, code: String) {
        val list = collections.getOrPut(salesChannel) { ArrayList() }
        list.add(mapOf("id" to "COL-$code", "name" to name, "code" to code, "rank" to list.size + 1,
            "image_url" to "https://cdn.backend.example/collections/$code.png",
            "shareable_image" to "https://cdn.backend.example/collections/$code-share.png"))
    }

    init {
        backend.route("GET", "api.catalog.example/catalog_service_goid/v1/{channel}/collections") { call ->
            Reply.ok(mapOf("result" to mapOf("collections" to collections[call.param("channel")].orEmpty())))
        }
    }
}
