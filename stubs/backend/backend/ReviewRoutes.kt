/*
 * Stand-in for the product reviews (the review Retrofit's base URL, savings.backend.example/
 * garvero-draft/, from the settings store): a review is kept as the create-review screen POSTs it,
 * under its product code, each image with an id; the list answers a product's reviews newest first, `limit` a page, the
 * next page after the id that last_review_id names. A review is read back by its id with its
 * discussion count; a discussion is kept under its review as the create-discussion screen POSTs it,
 * and the discussions answer oldest first, `limit` a page, the next page after last_discussion_id.
 * A product's gallery is the images of its reviews, newest review first, `limit` a page by `page`.
 */
package backend

class ReviewRoutes(backend: Backend) {
    private val reviews = HashMap<String, MutableList<Map<String, Any?>>>()
    private val discussions = HashMap<String, MutableList<Map<String, Any?>>>()
    private var sequence = 0L

    init {
        backend.route("POST", "savings.backend.example/garvero-draft/v1/product/{sku}/review") { call ->
            val sku = call.param("sku")
            sequence++
            reviews.getOrPut(sku) { ArrayList() }.add(0, mapOf("id" to "r-$sequence", "created_time" to sequence, "sku" to sku,
                "text_content" to call.string("text_content"), "images" to images(call), "like_reaction_count" to 0))
            Reply.ok(null)
        }
        backend.route("GET", "savings.backend.example/garvero-draft/v1/product/{sku}/reviews") { call ->
            val all = reviews[call.param("sku")].orEmpty()
            val after = call.query("last_review_id")
            val from = if (after == null) 0 else all.indexOfFirst { it["id"] == after } + 1
            Reply.ok(mapOf("result" to mapOf("reviews" to all.drop(from).take(call.query("limit")?.toInt() ?: all.size)
                .map { it + ("discussion_count" to discussions[it["id"]].orEmpty().size) })))
        }
        backend.route("GET", "savings.backend.example/garvero-draft/v1/product/{sku}/gallery") { call ->
            val all = reviews[call.param("sku")].orEmpty().flatMap { review ->
                (review["images"] as? List<*>).orEmpty().map { image ->
                    mapOf("id" to (image as Map<*, *>)["id"], "image_url" to image["main"], "review_id" to review["id"],
                        "sku" to review["sku"], "text_content" to review["text_content"])
                }
            }
            val limit = call.query("limit")?.toInt() ?: 20
            val page = call.query("page")?.toInt() ?: 1
            Reply.ok(mapOf("result" to mapOf("gallery" to all.drop((page - 1) * limit).take(limit),
                "meta" to mapOf("pagination" to mapOf("has_next_page" to (all.size > page * limit), "limit" to limit, "page" to page)))))
        }
        backend.route("GET", "savings.backend.example/garvero-draft/v1/review/{id}") { call ->
            review(call.param("id"))?.let { Reply.ok(mapOf("result" to mapOf("review" to it))) }
                ?: Reply.error(404, "NOT_FOUND", "No review ${call.param("id")}")
        }
        backend.route("POST", "savings.backend.example/garvero-draft/v1/review/{id}/discussion") { call ->
            val review = review(call.param("id")) ?: return@route Reply.error(404, "NOT_FOUND", "No review ${call.param("id")}")
            sequence++
            val discussion = mapOf("id" to "rd-$sequence", "created_time" to sequence, "sku" to review["sku"],
                "text_content" to call.string("text_content"), "images" to images(call), "like_reaction_count" to 0)
            discussions.getOrPut(call.param("id")) { ArrayList() }.add(discussion)
            Reply.ok(mapOf("result" to mapOf("discussion" to discussion)))
        }
        backend.route("GET", "savings.backend.example/garvero-draft/v1/review/{id}/discussions") { call ->
            val all = discussions[call.param("id")].orEmpty()
            val after = call.query("last_discussion_id")
            val from = if (after == null) 0 else all.indexOfFirst { it["id"] == after } + 1
            Reply.ok(mapOf("result" to mapOf("discussion" to all.drop(from).take(call.query("limit")?.toInt() ?: all.size))))
        }
    }

    /** The sent images, each given an id as the service does. */
    private fun images(call: Call) = (call.body["images"] as? List<*>)?.map {
        mapOf("id" to java.util.UUID.randomUUID().toString(), "main" to (it as Map<*, *>)["main"], "thumbnail" to it["main"])
    }

    /** The ids of a product's reviews, newest first (as the list answers them). */
    fun reviewIds(sku: String) = reviews[sku].orEmpty().map { it["id"] as String }

    private fun review(id: String) = reviews.values.flatten().firstOrNull { it["id"] == id }
        ?.plus("discussion_count" to discussions[id].orEmpty().size)
}
