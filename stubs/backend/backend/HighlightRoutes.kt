/*
 * Stand-in for the product highlight service's promotions (v1/promotion_periods and
 * v1/products/promotion/{period}, on the host the highlight component's Retrofit names, hence
 * "*"): the periods and their promoted products are the ones the run added, 30 products a page.
 */
package backend

class HighlightRoutes(backend: Backend) {
    private val periods = ArrayList<Map<String, Any?>>()
    private val products = HashMap<String, MutableList<Map<String, Any?>>>()

    /** Adds a promotion period running from [start] to [end] (epoch seconds). */
    @Synchronized
    fun addPromotionPeriod(id: String, name: String, start: Long, end: Long) {
        periods.add(mapOf("id" to id, "name" to name, "start_time" to start, "end_time" to end))
    }

    /** Adds a product promoted in period [periodId], ranked after the ones added before. */
    @Synchronized
    fun addPromotedProduct(periodId: String, sku: String, name: String, price: Long) {
        val list = products.getOrPut(periodId) { ArrayList() }
        list.add(mapOf("id" to "PRD-$sku", "sku" to sku, "name" to name, "price" to price, "rank" to list.size + 1,
            "is_promotion" to true, "is_reminder" to false, "item_sold" to 0, "view_count" to 0,
            "image_url" to "https://cdn.backend.example/products/$sku.png"))
    }

    init {
        for (base in listOf("*", "*/*")) {
            backend.route("GET", "$base/v1/promotion_periods") {
                Reply.ok(mapOf("result" to mapOf("periods" to synchronized(this) { periods.toList() },
                    "server_current_time" to System.currentTimeMillis() / 1000)))
            }
            backend.route("GET", "$base/v1/products/promotion/{period}") { call ->
                val all = synchronized(this) { products[call.param("period")].orEmpty().toList() }
                val page = call.query("page")?.toIntOrNull() ?: 1
                val limit = call.query("limit")?.toIntOrNull() ?: 30
                val from = ((page - 1) * limit).coerceAtMost(all.size)
                val to = (from + limit).coerceAtMost(all.size)
                Reply.ok(mapOf("metadata" to mapOf("has_next_page" to (to < all.size)),
                    "result" to mapOf("products" to all.subList(from, to))))
            }
        }
    }
}
