/*
 * Stand-in for the catalog service's collections (api.catalog.example/catalog_service_goid/):
 * each sales channel's collections are the ones the run added with addCollection(), by rank; a
 * product's page is the one the run added with addProduct() to that channel (404 otherwise).
 */
package backend

class CatalogRoutes(backend: Backend) {
    private val collections = HashMap<String, MutableList<Map<String, Any?>>>()
    private val products = HashMap<String, Map<String, Any?>>()

    /** Whether product [sku] is in some channel's catalog. */
    @Synchronized
    fun hasProduct(sku: String): Boolean = products.keys.any { it.substringAfter('/') == sku }

    /** Adds product [sku] named [name] at [price] to [salesChannel]'s catalog. */
    @Synchronized
    fun addProduct(salesChannel: String, sku: String, name: String, price: Long) {
        val image = "https://cdn.backend.example/products/$sku.png"
        products["$salesChannel/$sku"] = mapOf("id" to "PRD-$sku", "code" to sku, "name" to name, "full_price" to price,
            "bonus" to 0, "description" to name, "specs" to "", "status" to "active", "is_active" to true,
            "availability_str" to "Tersedia", "need_address" to true, "image" to image,
            "image_list" to listOf(mapOf("large" to image, "normal" to image, "small" to image)))
    }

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
        backend.route("GET", "*/catalog_service_goid/v1/{channel}/product/{code}") { call ->
            products["${call.param("channel")}/${call.param("code")}"]?.let { Reply.ok(mapOf("result" to mapOf("product" to it))) }
                ?: Reply.error(404, "PRODUCT-404", "Product ${call.param("code")} not found")
        }
    }
}
