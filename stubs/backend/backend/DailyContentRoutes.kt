/*
 * Stand-in for the daily content service (feed.backend.example/goid/, the base URL the settings
 * store hands DailyContentComponent): the collections and their contents are the ones the run
 * added with addContent(); sharing a content (POST v1/content/{id}) is kept per user (the
 * Authorization header), so the lists answer is_shared for the asking user and share_count for all.
 */
package backend

class DailyContentRoutes(backend: Backend) {
    private val collections = LinkedHashMap<String, MutableList<Map<String, Any?>>>()
    private val shares = HashMap<String, MutableSet<String>>()

    /** Adds the content [id] ([mediaType], [title], any other fields in [details]) to the collection titled [collection]. */
    @Synchronized
    fun addContent(collection: String, id: String, mediaType: String, title: String, details: Map<String, Any?> = emptyMap()) {
        collections.getOrPut(collection) { ArrayList() }.add(mapOf("id" to id, "media_type" to mediaType, "title" to title) + details)
    }

    private fun content(content: Map<String, Any?>, user: String) = content + mapOf(
        "is_shared" to (user in shares[content["id"]].orEmpty()), "share_count" to shares[content["id"]].orEmpty().size)

    private fun find(id: String) = collections.values.flatten().firstOrNull { it["id"] == id }

    init {
        backend.route("GET", "feed.backend.example/goid/v1/collections") { call ->
            val user = call.header("Authorization").orEmpty()
            Reply.ok(mapOf("result" to mapOf("collections" to collections.entries.map { (title, contents) ->
                mapOf("id" to title, "title" to title, "contents" to contents.map { content(it, user) })
            })))
        }
        backend.route("GET", "feed.backend.example/goid/v1/content/{id}") { call ->
            val found = find(call.param("id")) ?: return@route Reply.error(404, "DC-404", "Konten tidak ditemukan")
            Reply.ok(mapOf("result" to mapOf("content" to content(found, call.header("Authorization").orEmpty()))))
        }
        backend.route("POST", "feed.backend.example/goid/v1/content/{id}") { call ->
            val id = call.param("id")
            if (find(id) == null) return@route Reply.error(404, "DC-404", "Konten tidak ditemukan")
            shares.getOrPut(id) { HashSet() }.add(call.header("Authorization").orEmpty())
            Reply.ok(null)
        }
    }
}
