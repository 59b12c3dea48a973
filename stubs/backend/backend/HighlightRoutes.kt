/*
 * Stand-in for the product highlight service's promotions (v1/promotion_periods and
 * v1/products/promotion/{period}, on the host the highlight component's Retrofit names, hence
 * "*"): the periods and their promoted products are the ones the run added, 30 products a page.
 * Trending (v1/products/trending, per variant) and suggested (v1/products/suggested) products are
 * the ones the run added to those lists, in the same shape and pages; home's older suggestion
 * request (v1/products/{msaId}/suggestion?limit=) gets the first suggested ones. A reminder (PUT
 * v1/products/reminder/{period}/{sku}) marks a product promoted in that period (404 otherwise).
 * The segmented highlight (v1/products/highlight?variant=) holds a variant's trending products and
 * the running period's promoted products as the promotion of the day.
 */
package backend

class HighlightRoutes(backend: Backend) {
    private val periods = ArrayList<Map<String, Any?>>()
    private val products = HashMap<String, MutableList<Map<String, Any?>>>()
    private val trending = HashMap<String, MutableList<Map<String, Any?>>>()
    private val suggested = ArrayList<Map<String, Any?>>()

    /** Adds a promotion period running from [start] to [end] (epoch seconds). */
    @Synchronized
    fun addPromotionPeriod(id: String, name: String, start: Long, end: Long) {
        periods.add(mapOf("id" to id, "name" to name, "start_time" to start, "end_time" to end))
    }

    /** Adds a product promoted in period [periodId], ranked after the ones added before. */
    @Synchronized
    fun addPromotedProduct(periodId: String, sku: String, name: String, price: Long) {
        val list = products.getOrPut(periodId) { ArrayList() }
        list.add(product(sku, name, price, list.size + 1, true))
    }

    /** Adds a product to the trending list of [variant], ranked after the ones added before. */
    @Synchronized
    fun addTrendingProduct(variant: String, sku: String, name: String, price: Long) {
        val list = trending.getOrPut(variant) { ArrayList() }
        list.add(product(sku, name, price, list.size + 1, false))
    }

    /** Adds a product to the suggested list, ranked after the ones added before. */
    @Synchronized
    fun addSuggestedProduct(sku: String, name: String, price: Long) {
        suggested.add(product(sku, name, price, suggested.size + 1, false))
    }

    private fun product(sku: String, name: String, price: Long, rank: Int, promoted: Boolean) = mapOf(
        "id" to "PRD-$sku", "sku" to sku, "name" to name, "price" to price, "rank" to rank,
        "is_promotion" to promoted, "is_reminder" to false, "item_sold" to 0, "view_count" to 0,
        "image_url" to "https://cdn.backend.example/products/$sku.png")

    /** The skus of period [periodId] that a reminder was set for. */
    @Synchronized
    fun reminded(periodId: String): List<Any?> = products[periodId].orEmpty().filter { it["is_reminder"] == true }.map { it["sku"] }

    /** Marks [sku] of period [periodId] reminded. */
    @Synchronized
    private fun remind(periodId: String, sku: String): Reply {
        val list = products[periodId]
        val index = list?.indexOfFirst { it["sku"] == sku } ?: -1
        if (index < 0) return Reply.error(404, "PRODUCT-404", "Product $sku is not promoted in $periodId")
        list!![index] = list[index] + ("is_reminder" to true)
        return Reply(200, null)
    }

    /** One page (page, limit from the query; 30 a page) of [all], in the lists' shape. */
    private fun page(call: Call, all: List<Map<String, Any?>>): Reply {
        val page = call.query("page")?.toIntOrNull() ?: 1
        val limit = call.query("limit")?.toIntOrNull() ?: 30
        val from = ((page - 1) * limit).coerceAtMost(all.size)
        val to = (from + limit).coerceAtMost(all.size)
        return Reply.ok(mapOf("metadata" to mapOf("has_next_page" to (to < all.size)),
            "result" to mapOf("products" to all.subList(from, to))))
    }

    /** The variant's trending products and the period running now as the promotion of the day. */
    @Synchronized
    private fun segmented(call: Call): Reply {
        val limit = call.query("limit")?.toIntOrNull() ?: 30
        val now = System.currentTimeMillis() / 1000
        val running = periods.firstOrNull { (it["start_time"] as Long) <= now && now < (it["end_time"] as Long) }
        return Reply.ok(mapOf("result" to mapOf(
            "trending" to mapOf("products" to trending[call.query("variant").orEmpty()].orEmpty().take(limit)),
            "promotion_of_the_day" to running?.let { mapOf("server_current_time" to now,
                "promotion_end_date" to it["end_time"], "products" to products[it["id"]].orEmpty().take(limit)) })))
    }

    init {
        for (base in listOf("*", "*/*")) {
            backend.route("GET", "$base/v1/promotion_periods") {
                Reply.ok(mapOf("result" to mapOf("periods" to synchronized(this) { periods.toList() },
                    "server_current_time" to System.currentTimeMillis() / 1000)))
            }
            backend.route("GET", "$base/v1/products/promotion/{period}") { call ->
                page(call, synchronized(this) { products[call.param("period")].orEmpty().toList() })
            }
            backend.route("PUT", "$base/v1/products/reminder/{period}/{sku}") { call -> remind(call.param("period"), call.param("sku")) }
            backend.route("GET", "$base/v1/products/trending") { call ->
                page(call, synchronized(this) { trending[call.query("variant").orEmpty()].orEmpty().toList() })
            }
            backend.route("GET", "$base/v1/products/highlight") { call -> segmented(call) }
            backend.route("GET", "$base/v1/products/suggested") { call ->
                page(call, synchronized(this) { suggested.toList() })
            }
            backend.route("GET", "$base/v1/products/{msaId}/suggestion") { call ->
                val products = synchronized(this) { suggested.take(call.query("limit")?.toIntOrNull() ?: suggested.size) }
                Reply.ok(mapOf("result" to mapOf("suggested_products" to mapOf("products" to products))))
            }
        }
    }
}
