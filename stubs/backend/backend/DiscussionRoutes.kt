/*
 * Stand-in for the product discussions of the social service (user_service_goid/ on the host that
 * remote config names, hence "*"): a discussion is kept as the create screen POSTs it, under its
 * product code; the list answers a product's discussions newest first, 25 a page, the next page
 * after the id that last_discussion_id names. A discussion is read back by its id with its reply
 * count; a reply is kept under its discussion as the detail screen POSTs it, and the replies answer
 * oldest first, the next page after the id that last_reply_id names.
 */
package backend

class DiscussionRoutes(backend: Backend) {
    private val discussions = HashMap<String, MutableList<Map<String, Any?>>>()
    private val replies = HashMap<String, MutableList<Map<String, Any?>>>()
    private var sequence = 0L

    init {
        backend.route("POST", "*/user_service_goid/v1/product/{sku}/discussion") { call ->
            val sku = call.param("sku")
            sequence++
            discussions.getOrPut(sku) { ArrayList() }.add(0, mapOf("id" to "d-$sequence", "created_time" to sequence,
                "text_content" to call.string("text_content"), "images" to call.body["images"].orEmptyList(), "sku" to sku))
            Reply.ok(null)
        }
        backend.route("GET", "*/user_service_goid/v1/product/{sku}/discussions") { call ->
            val all = discussions[call.param("sku")].orEmpty()
            val after = call.query("last_discussion_id")
            val from = if (after == null) 0 else all.indexOfFirst { it["id"] == after } + 1
            Reply.ok(mapOf("result" to mapOf("discussion" to all.drop(from).take(PAGE))))
        }
        for (base in listOf("*/*", "*")) {
            backend.route("GET", "$base/v1/discussion/{id}") { call ->
                discussion(call.param("id"))?.let { Reply.ok(mapOf("result" to mapOf("discussion" to it))) }
                    ?: Reply.error(404, "NOT_FOUND", "No discussion ${call.param("id")}")
            }
            backend.route("POST", "$base/v1/discussion/{id}/reply") { call ->
                val id = call.param("id")
                if (discussion(id) == null) return@route Reply.error(404, "NOT_FOUND", "No discussion $id")
                sequence++
                val reply = mapOf("id" to "r-$sequence", "created_time" to sequence, "text_content" to call.string("text_content"),
                    "images" to call.body["images"].orEmptyList())
                replies.getOrPut(id) { ArrayList() }.add(reply)
                Reply.ok(mapOf("result" to mapOf("reply" to reply)))
            }
            backend.route("GET", "$base/v1/discussion/{id}/replies") { call ->
                val all = replies[call.param("id")].orEmpty()
                val after = call.query("last_reply_id")
                val from = if (after == null) 0 else all.indexOfFirst { it["id"] == after } + 1
                Reply.ok(mapOf("result" to mapOf("reply" to all.drop(from).take(PAGE))))
            }
        }
    }

    private fun discussion(id: String) = discussions.values.flatten().firstOrNull { it["id"] == id }
        ?.plus("reply_reaction_count" to replies[id].orEmpty().size)

    private fun Any?.orEmptyList() = (this as? List<*>).orEmpty().map { mapOf("main" to (it as Map<*, *>)["main"]) }

    private companion object {
        const val PAGE = 25
    }
}
