/*
 * Stand-in for the product reviews (the review Retrofit's base URL, savings.backend.example/
 * garvero-draft/, from the settings store): a review is kept as the create-review screen POSTs it,
 * under its product code; the list answers a product's reviews newest first, `limit` a page, the
 * next page after the id that last_review_id names.
 */
package backend

class ReviewRoutes(backend: Backend) {
    private val reviews = HashMap<String, MutableList<Map<String, Any?>>>()
    private var sequence = 0L

    init {
        backend.route("POST", "savings.backend.example/garvero-draft/v1/product/{sku}/review") { call ->
            val sku = call.param("sku")
            sequence++
            reviews.getOrPut(sku) { ArrayList() }.add(0, mapOf("id" to "r-$sequence", "created_time" to sequence, "sku" to sku,
                "text_content" to call.string("text_content"), "images" to call.body["images"], "like_reaction_count" to 0))
            Reply.ok(null)
        }
        backend.route("GET", "savings.backend.example/garvero-draft/v1/product/{sku}/reviews") { call ->
            val all = reviews[call.param("sku")].orEmpty()
            val after = call.query("last_review_id")
            val from = if (after == null) 0 else all.indexOfFirst { it["id"] == after } + 1
            Reply.ok(mapOf("result" to mapOf("reviews" to all.drop(from).take(call.query("limit")?.toInt() ?: all.size))))
        }
    }
}
