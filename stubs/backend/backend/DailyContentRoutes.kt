/*
 * Stand-in for the daily content service (feed.backend.example/goid/, the base URL the settings
 * store hands DailyContentComponent): the collections and their contents are the ones the run
 * added with addContent(); sharing a content (POST v1/content/{id}) is kept per user (the
 * Authorization header), so the lists answer is_shared for the asking user and share_count for all.
 * The daily share mission (care.backend.example/goid/v1/mission) is the one the run started with
 * startMission(): one task a share, each share a user makes after the start completes its next
 * task; with none started, the user has no active mission.
 */
package backend

class DailyContentRoutes(backend: Backend) {
    private val collections = LinkedHashMap<String, MutableList<Map<String, Any?>>>()
    private val shares = HashMap<String, MutableSet<String>>()
    private var mission: Pair<String, List<Int>>? = null
    private val missionShares = HashMap<String, Int>()

    /** Starts the daily share mission [id]: one task per share, each worth its [taskPoints]. */
    @Synchronized
    fun startMission(id: String, vararg taskPoints: Int) {
        mission = id to taskPoints.toList()
        missionShares.clear()
    }

    /** The user's mission: its tasks completed up to the shares made, the next one in progress. */
    @Synchronized
    private fun missionOf(user: String): Map<String, Any?> {
        val (id, points) = mission ?: return mapOf("status" to "no_active_mission")
        val done = missionShares[user] ?: 0
        return mapOf("id" to id, "reward_type" to "point", "reward_point" to points.sum(),
            "status" to when { done >= points.size -> "completed"; done == 0 -> "assigned"; else -> "in_progress" },
            "tasks" to points.mapIndexed { i, point -> mapOf("id" to "$id-${i + 1}", "progression_sequence" to i + 1,
                "required_to_next_sequence" to true, "reward_point" to point,
                "status" to when { i < done -> "completed"; i == done -> "in_progress"; else -> "assigned" }) })
    }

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
            val user = call.header("Authorization").orEmpty()
            synchronized(this) {
                if (shares.getOrPut(id) { HashSet() }.add(user) && mission != null) missionShares.merge(user, 1, Int::plus)
            }
            Reply.ok(null)
        }
        backend.route("GET", "care.backend.example/goid/v1/mission") { call ->
            Reply.ok(mapOf("result" to mapOf("mission" to missionOf(call.header("Authorization").orEmpty()))))
        }
    }
}
