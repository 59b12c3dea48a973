/*
 * Stand-in for the matchmaking calls (MatchmakingApi over the chat component's Retrofit,
 * chat.service.example): the coaches (pembinas) are the ones the run added with addCoach(); the
 * locations are their cities; a coach request is kept with the Authorization header of the leader
 * who sent it, and accepting it opens a chat room for it (named after the coach, the coach its
 * creator and participant), which the room list of the leader who sent the request shows, newest
 * first, and the room detail reads back; an unknown room is 404. A caller (the user id the app
 * sends as Go-User-Id) is a coach (bravomex) if it was added with addCoach(), a leader
 * (zalvatro) once it sent a request; a coach's request list is the pending requests sent to it,
 * with the sender's leader profile, who is then the room's second participant. The chat socket
 * (v1/ws/client, the app's protobuf frames) keeps each message sent to a room, acknowledges it to
 * its sender, pushes it to the room's other participants connected, and answers a history request
 * with the room's messages (before the given one, if any).
 * A coach confirms taking part in matchmaking (PATCH v1/pembinas; a caller who is no coach gets 404).
 * The locations end with the "no location" option (its name the app's xmatchmaking_txt_no_location),
 * and a nudge block (v1/nudges/block, sent without the host) is kept with its caller's reason.
 */
package backend

import com.google.protobuf.CodedOutputStream
import id.belvotra.chatapi.domain.model.`ChatProto$C2SMessage` as C2SMessage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import okio.ByteString.Companion.toByteString

class MatchmakingRoutes(private val backend: Backend) {
    private val coaches = ArrayList<Map<String, Any?>>()
    private val requests = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val messages = ArrayList<Map<String, Any?>>()
    private val sockets = ArrayList<Pair<String?, WebSocket>>()
    private val confirmed = HashSet<String>()
    private val nudgeBlocks = ArrayList<Pair<String?, String?>>()

    /** Adds a coach [id] named [name] who serves the city [cityId] ([cityName]). */
    @Synchronized
    fun addCoach(id: String, name: String, cityId: String, cityName: String) {
        coaches.add(mapOf("id" to id, "name" to name, "title" to "Bravomex", "zalvatro_count" to 0,
            "location" to mapOf("city" to mapOf("id" to cityId, "name" to cityName))))
    }

    /** The requests sent to coach [coachId], as stored. */
    @Synchronized
    fun requestsTo(coachId: String): List<Map<String, Any?>> = requests.values.filter { it["bravomex_id"] == coachId }

    /** The chat messages kept for room [roomId], oldest first: id, sender_id, text. */
    @Synchronized
    fun messagesIn(roomId: String): List<Map<String, Any?>> = messages.filter { it["room_id"] == roomId }
        .map { mapOf("id" to it["id"], "sender_id" to it["sender_id"], "text" to String(it["data"] as ByteArray)) }

    /** Whether coach [coachId] confirmed taking part in matchmaking. */
    @Synchronized
    fun participationConfirmed(coachId: String): Boolean = coachId in confirmed

    /** The reasons of the nudge blocks [user] sent, oldest first. */
    @Synchronized
    fun nudgeBlocksOf(user: String): List<String?> = nudgeBlocks.filter { it.first == user }.map { it.second }

    /** The caller's user (leader) id, which the app sends as Go-User-Id; null if it sends none. */
    private fun userOf(call: Call): String? = call.header("Go-User-Id")?.takeIf { it.isNotBlank() }

    private fun city(coach: Map<String, Any?>) = (coach["location"] as Map<*, *>)["city"] as Map<*, *>

    init {
        backend.route("GET", "chat.service.example/v1/locations") { _ ->
            val cities = coaches.map(::city).distinctBy { it["id"] }
            Reply.ok(mapOf("result" to mapOf("locations" to cities.map { mapOf("key" to it["id"], "value" to it["name"]) } +
                mapOf("key" to "none", "value" to "Lokasi tidak ditemukan"))))
        }
        backend.route("POST", "v1/nudges/block") { call ->
            nudgeBlocks.add(userOf(call) to call.string("reason"))
            Reply.ok(null)
        }
        backend.route("PATCH", "chat.service.example/v1/pembinas") { call ->
            val user = userOf(call)
            if (coaches.none { it["id"] == user }) return@route Reply.error(404, "MM-404", "Bravomex tidak ditemukan")
            if (call.body["is_participation_confirmed"] == true) confirmed.add(user!!)
            Reply.ok(null)
        }
        backend.route("GET", "chat.service.example/v1/pembinas") { call ->
            Reply.ok(mapOf("result" to mapOf("pembinas" to coaches.filter { city(it)["id"] == call.query("location_id") })))
        }
        backend.route("POST", "chat.service.example/v1/pembinas/requests") { call ->
            val coachId = call.string("bravomex_id")
            if (coaches.none { it["id"] == coachId }) return@route Reply.error(404, "MM-404", "Bravomex tidak ditemukan")
            val id = UUID.randomUUID().toString()
            val request = mutableMapOf<String, Any?>("request_id" to id, "bravomex_id" to coachId,
                "introduction" to call.string("introduction"), "status" to "pending", "from" to call.header("Authorization"),
                "from_user" to userOf(call))
            requests[id] = request
            Reply.ok(mapOf("result" to mapOf("request" to request.filterKeys { it in REQUEST_FIELDS })))
        }
        backend.route("GET", "chat.service.example/v1/participations") { call ->
            val user = userOf(call)
            Reply.ok(mapOf("result" to mapOf("role" to mapOf("is_bravomex" to (user != null && coaches.any { it["id"] == user }),
                "is_zalvatro" to (user != null && requests.values.any { it["from_user"] == user })))))
        }
        backend.route("GET", "chat.service.example/v1/pembinas/requests") { call ->
            val pending = requests.values.filter { it["bravomex_id"] == userOf(call) && it["status"] == "pending" }
            val page = call.query("page")?.toIntOrNull() ?: 1
            val perPage = call.query("per_page")?.toIntOrNull() ?: 10
            val from = ((page - 1) * perPage).coerceIn(0, pending.size)
            val to = (from + perPage).coerceAtMost(pending.size)
            Reply.ok(mapOf("result" to mapOf("requests" to pending.subList(from, to).map { request ->
                val profile = backend.users.profiles().firstOrNull { (it as? Map<*, *>)?.get("id") == request["from_user"] } as Map<*, *>?
                request.filterKeys { it in REQUEST_FIELDS } + mapOf("zalvatro" to mapOf("name" to (profile?.get("name") ?: ""),
                    "profile_picture" to (profile?.get("profileImageURL") ?: "")))
            }), "meta" to mapOf("pagination" to mapOf("count" to pending.size, "current_page" to page,
                "has_next_page" to (to < pending.size), "per_page" to perPage))))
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
        backend.route("GET", "chat.service.example/v1/ws/client") { call ->
            val socket = ChatSocket(userOf(call))
            object : Reply(101, null) {
                override fun toResponse(): MockResponse = MockResponse().withWebSocketUpgrade(socket)
            }
        }
        backend.route("GET", "chat.service.example/v1/rooms") { call ->
            val user = userOf(call)
            val rooms = requests.values.filter { it["room_id"] != null && if (user == null) it["from"] == call.header("Authorization")
                else user == it["from_user"] || user == it["bravomex_id"] }.reversed().map(::room)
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
        val leader = request["from_user"]?.let { user ->
            val profile = backend.users.profiles().firstOrNull { (it as? Map<*, *>)?.get("id") == user } as Map<*, *>?
            mapOf("user_id" to user, "user_name" to (profile?.get("name") ?: ""), "user_image_url" to "", "join_time" to request["room_time"])
        }
        return mapOf("id" to request["room_id"], "name" to coach["name"], "creator_id" to coach["id"],
            "creation_time" to request["room_time"], "participants" to listOfNotNull(mapOf("user_id" to coach["id"],
                "user_name" to coach["name"], "user_image_url" to "", "join_time" to request["room_time"]), leader))
    }

    /** One app's chat socket, opened by [user]: its frames are the app's C2SMessage. */
    private inner class ChatSocket(private val user: String?) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this@MatchmakingRoutes) { sockets.add(user to webSocket) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) = synchronized(this@MatchmakingRoutes) {
            val message = C2SMessage.parseFrom(bytes.toByteArray())
            if (message.hasClientNewChatRequest()) {
                val request = message.clientNewChatRequest
                val chat = mapOf("id" to UUID.randomUUID().toString(), "room_id" to request.roomId, "sender_id" to user.orEmpty(),
                    "type" to request.content.typeValue, "data" to request.content.data.toByteArray(), "time" to Instant.now())
                messages.add(chat)
                webSocket.send(proto { it.writeByteArray(2, proto { response ->
                    response.writeString(1, request.requestId)
                    response.writeString(2, chat["id"] as String)
                    response.writeByteArray(3, timestamp(chat["time"] as Instant))
                }) }.toByteString())
                val room = requests.values.firstOrNull { it["room_id"] == request.roomId }
                sockets.filter { (other, socket) -> socket !== webSocket && other != null && (other == room?.get("from_user") || other == room?.get("bravomex_id")) }
                    .forEach { it.second.send(push(chat)) }
            } else if (message.hasClientChatHistoryRequest()) {
                val request = message.clientChatHistoryRequest
                val before = messages.firstOrNull { it["id"] == request.latestChatId }?.get("time") as Instant?
                messages.filter { it["room_id"] == request.roomId && (before == null || (it["time"] as Instant) < before) }
                    .forEach { webSocket.send(push(it)) }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(this@MatchmakingRoutes) { sockets.removeAll { it.second === webSocket } }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(this@MatchmakingRoutes) { sockets.removeAll { it.second === webSocket } }
        }
    }

    /** A C2SMessage whose server_push_chat (field 4) is [chat]. */
    private fun push(chat: Map<String, Any?>): ByteString = proto { it.writeByteArray(4, proto { push ->
        push.writeString(1, chat["id"] as String)
        push.writeString(2, chat["room_id"] as String)
        push.writeString(3, chat["sender_id"] as String)
        push.writeByteArray(4, proto { content ->
            content.writeEnum(1, chat["type"] as Int)
            content.writeByteArray(2, chat["data"] as ByteArray)
        })
        push.writeByteArray(5, timestamp(chat["time"] as Instant))
    }) }.toByteString()

    private fun timestamp(time: Instant): ByteArray = proto {
        it.writeInt64(1, time.epochSecond)
        it.writeInt32(2, time.nano)
    }

    /** The protobuf wire bytes that [write] puts out. */
    private fun proto(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        write(out)
        out.flush()
        return bytes.toByteArray()
    }

    private companion object {
        val REQUEST_FIELDS = setOf("request_id", "introduction", "status")
    }
}
