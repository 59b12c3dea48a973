/*
 * Stand-in for the catalog service's collections (api.catalog.example/catalog_service_goid/):
 * each sales channel's collections are the ones the run added with addCollection(), by rank; a
 * product's page is the one the run added with addProduct() to that channel (404 otherwise), with
 * its price split over each group size it was added for; a
 * search lists that channel's products whose name holds the keyword; a collection's products are the
 * ones the run put in it with addToCollection().
 */
package backend

class CatalogRoutes(backend: Backend) {
    private val collections = HashMap<String, MutableList<Map<String, Any?>>>()
    private val products = HashMap<String, Map<String, Any?>>()
    private val collectionProducts = HashMap<String, MutableList<String>>()

    /** Puts [salesChannel]'s product [sku] in collection [code], after the ones put there before. */
    @Synchronized
    fun addToCollection(salesChannel: String, code: String, sku: String) {
        collectionProducts.getOrPut("$salesChannel/$code") { ArrayList() }.add(sku)
    }

    /** Whether product [sku] is in some channel's catalog. */
    @Synchronized
    fun hasProduct(sku: String): Boolean = productOf(sku) != null

    /** Product [sku] as some channel's catalog lists it. */
    @Synchronized
    fun productOf(sku: String): Map<String, Any?>? = products.entries.firstOrNull { it.key.substringAfter('/') == sku }?.value

    /** The full price of product [sku] in some channel's catalog, or null. */
    @Synchronized
    fun price(sku: String): Long? = productOf(sku)?.get("full_price") as Long?

    /** Adds product [sku] named [name] at [price] to [salesChannel]'s catalog, paid off by groups of [memberCounts], with its [bonus], a [promotion] or not. */
    @Synchronized
    fun addProduct(salesChannel: String, sku: String, name: String, price: Long, memberCounts: List<Int> = emptyList(),
                   bonus: Long = 0, promotion: Boolean = false) {
        val image = "https://cdn.backend.example/products/$sku.png"
        products["$salesChannel/$sku"] = mapOf("id" to "PRD-$sku", "code" to sku, "name" to name, "full_price" to price,
            "bonus" to bonus, "is_promotion" to promotion, "description" to name, "specs" to "", "status" to "active", "is_active" to true,
            "availability_str" to "Tersedia", "need_address" to true, "image" to image,
            "image_list" to listOf(mapOf("large" to image, "normal" to image, "small" to image)),
            "member_price" to memberCounts.map { mapOf("member" to it, "per_member_price" to price / it) })
    }

    /** Adds a collection to [salesChannel]'s catalog, ranked after the ones added before. */
    @Synchronized
    fun addCollection(salesChannel: String, name: String, code: String) {
        val list = collections.getOrPut(salesChannel) { ArrayList() }
        list.add(mapOf("id" to "COL-$code", "name" to name, "code" to code, "rank" to list.size + 1,
            "image_url" to "https://cdn.backend.example/collections/$code.png",
            "shareable_image" to "https://cdn.backend.example/collections/$code-share.png"))
    }

    @Synchronized
    private fun search(call: Call): Reply {
        val keyword = call.query("keyword").orEmpty()
        val member = call.query("member")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val inCollection = call.params["code"]?.let { collectionProducts["${call.param("channel")}/$it"].orEmpty() }
        val found = if ((call.query("page_number")?.toIntOrNull() ?: 1) > 1) emptyList() else products
            .filterKeys { it.startsWith(call.param("channel") + "/") }.values
            .filter { p -> inCollection?.contains(p["code"]) ?: (p["name"] as String).contains(keyword, ignoreCase = true) }
            .mapIndexed { i, p -> mapOf("id" to p["id"], "sku" to p["code"], "name" to p["name"], "image_url" to p["image"],
                "price" to p["full_price"], "member" to member, "per_member_price" to (p["full_price"] as Long) / member, "rank" to i + 1) }
        return Reply.ok(mapOf("result" to mapOf("product_display" to found),
            "meta" to mapOf("pagination" to mapOf("current_page" to 1, "per_page" to 30, "has_next_page" to false))))
    }

    init {
        backend.route("GET", "api.catalog.example/catalog_service_goid/v1/{channel}/collections") { call ->
            Reply.ok(mapOf("result" to mapOf("collections" to collections[call.param("channel")].orEmpty())))
        }
        // The search: the channel's products whose name holds the keyword, priced for the group size asked.
        backend.route("GET", "*/catalog_service_goid/v1/{channel}/products") { call -> search(call) }
        // A collection's products, priced for the group size asked.
        backend.route("GET", "*/catalog_service_goid/v1/{channel}/collection/{code}/products") { call -> search(call) }
        backend.route("GET", "*/catalog_service_goid/v1/{channel}/product/{code}") { call ->
            products["${call.param("channel")}/${call.param("code")}"]?.let { Reply.ok(mapOf("result" to mapOf("product" to it))) }
                ?: Reply.error(404, "PRODUCT-404", "Product ${call.param("code")} not found")
        }
    }
}
