/*
 * Stand-in for the matchmaking calls (MatchmakingApi over the chat component's Retrofit,
 * chat.service.example): the coaches (pembinas) are the ones the run added with addCoach(); the
 * locations are their cities; a coach request is kept with the Authorization header of the leader
 * who sent it, and accepting it opens a chat room for it (named after the coach, the coach its
 * creator and participant), which the room list of the leader who sent the request shows, newest
 * first, and the room detail reads back; an unknown room is 404.
 */
package backend

import java.time.Instant
import java.util.UUID

class MatchmakingRoutes(backend: Backend) {
    private val coaches = ArrayList<Map<String, Any?>>()
    private val requests = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** Adds a coach [id] named [name] who serves the city [cityId] ([cityName]). */
    @Synchronized
    fun addCoach(id: String, name: String, cityId: String, cityName: String) {
        coaches.add(mapOf("id" to id, "name" to name, "title" to "Bravomex", "zalvatro_count" to 0,
            "location" to mapOf("city" to mapOf("id" to cityId, "name" to cityName))))
    }

    /** The requests sent to coach [coachId], as stored. */
    @Synchronized
    fun requestsTo(coachId: String): List<Map<String, Any?>> = requests.values.filter { it["bravomex_id"] == coachId }

    private fun city(coach: Map<String, Any?>) = (coach["location"] as Map<*, *>)["city"] as Map<*, *>

    init {
        backend.route("GET", "chat.service.example/v1/locations") { _ ->
            val cities = coaches.map(::city).distinctBy { it["id"] }
            Reply.ok(mapOf("result" to mapOf("locations" to cities.map { mapOf("key" to it["id"], "value" to it["name"]) })))
        }
        backend.route("GET", "chat.service.example/v1/pembinas") { call ->
            Reply.ok(mapOf("result" to mapOf("pembinas" to coaches.filter { city(it)["id"] == call.query("location_id") })))
        }
        backend.route("POST", "chat.service.example/v1/pembinas/requests") { call ->
            val coachId = call.string("bravomex_id")
            if (coaches.none { it["id"] == coachId }) return@route Reply.error(404, "MM-404", "Bravomex tidak ditemukan")
            val id = UUID.randomUUID().toString()
            val request = mutableMapOf<String, Any?>("request_id" to id, "bravomex_id" to coachId,
                "introduction" to call.string("introduction"), "status" to "pending", "from" to call.header("Authorization"))
            requests[id] = request
            Reply.ok(mapOf("result" to mapOf("request" to request.filterKeys { it in REQUEST_FIELDS })))
        }
        backend.route("PATCH", "chat.service.example/v1/pembinas/requests/{requestId}") { call ->
            val request = requests[call.param("requestId")] ?: return@route Reply.error(404, "MM-404", "Request tidak ditemukan")
            request["status"] = call.string("status")
            if (request["status"] == "accepted") {
                request.getOrPut("room_id") { UUID.randomUUID().toString() }
                request.getOrPut("room_time") { Instant.now().toString() }
            }
            Reply.ok(mapOf("result" to mapOf("request" to request.filterKeys { it in REQUEST_FIELDS }, "created_room_id" to request["room_id"])))
        }
        backend.route("GET", "chat.service.example/v1/rooms") { call ->
            val rooms = requests.values.filter { it["room_id"] != null && it["from"] == call.header("Authorization") }.reversed().map(::room)
            val page = call.query("page")?.toIntOrNull() ?: 1
            val perPage = call.query("per_page")?.toIntOrNull() ?: 10
            val from = ((page - 1) * perPage).coerceIn(0, rooms.size)
            val to = (from + perPage).coerceAtMost(rooms.size)
            Reply.ok(mapOf("result" to rooms.subList(from, to), "meta" to mapOf("pagination" to mapOf(
                "count" to rooms.size, "current_page" to page, "has_next_page" to (to < rooms.size), "per_page" to perPage))))
        }
        backend.route("GET", "chat.service.example/v2/rooms/{roomId}") { call ->
            val request = requests.values.firstOrNull { it["room_id"] == call.param("roomId") }
                ?: return@route Reply.error(404, "MM-404", "Room tidak ditemukan")
            Reply.ok(room(request) + mapOf("is_dormant" to false, "conversation_templates" to emptyList<Any>()))
        }
    }

    /** The chat room that accepting [request] opened, in the room list's and room detail's shape. */
    private fun room(request: Map<String, Any?>): Map<String, Any?> {
        val coach = coaches.first { it["id"] == request["bravomex_id"] }
        return mapOf("id" to request["room_id"], "name" to coach["name"], "creator_id" to coach["id"],
            "creation_time" to request["room_time"], "participants" to listOf(mapOf("user_id" to coach["id"],
                "user_name" to coach["name"], "user_image_url" to "", "join_time" to request["room_time"])))
    }

    private companion object {
        val REQUEST_FIELDS = setOf("request_id", "introduction", "status")
    }
}
