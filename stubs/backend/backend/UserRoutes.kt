/*
 * Stand-in for the user and leader-profile services (user_service_goid/ and the content service's
 * v1/leader_profiles/ on the host that remote config names, hence "*"): a user is made when its
 * phone first signs in (AuthRoutes) and holds what the register screens PUT; a leader profile is
 * what the app POSTed for that id.
 */
package backend

import java.time.Instant
import java.util.UUID

class UserRoutes(backend: Backend) {
    private val users = HashMap<String, MutableMap<String, Any?>>()
    private val idsByPhone = HashMap<String, String>()
    private val profiles = HashMap<String, Any?>()

    init {
        backend.route("GET", "*/user_service_goid/v1/users/phone/{phone}") { call ->
            idsByPhone[phoneKey(call.param("phone"))]?.let { Reply.ok(users[it]) } ?: notFound()
        }
        backend.route("PUT", "*/user_service_goid/v1/users/update/{id}") { update(it) }
        for (base in listOf("*", "*/*")) {
            backend.route("GET", "$base/v1/users/id/{id}") { call -> users[call.param("id")]?.let { Reply.ok(it) } ?: notFound() }
        }
        backend.route("GET", "*/user_service_goid/v1/users/validation/") { call ->
            val user = users[call.query("id")] ?: return@route notFound()
            Reply.ok(mapOf("user_id" to user["id"], "valid" to (user["dob"] == call.query("dob")).toString()))
        }
        // The content service sits under a base path on some clients and at the host's root on others.
        for (base in listOf("*/*", "*")) {
            backend.route("GET", "$base/v1/leader_profiles/{id}") { call ->
                profiles[call.param("id")]?.let { Reply.ok(it) } ?: notFound()
            }
            backend.route("GET", "$base/v1/leader_profiles") { call ->
                val ids = call.query("leaderIds").orEmpty().split(',')
                Reply.ok(synchronized(this) { ids.mapNotNull { profiles[it] } })
            }
            backend.route("POST", "$base/v1/leader_profiles/{id}") { call ->
                profiles[call.param("id")] = call.body
                Reply.ok(null)
            }
        }
    }

    /** The leader profiles kept so far (SocialRoutes searches their names). */
    fun profiles(): Collection<Any?> = synchronized(this) { profiles.values.toList() }

    /** Whether [id] is the id of a user made at sign-in (AuthRoutes' bridge sessions). */
    fun isUser(id: String): Boolean = synchronized(this) { id in users }

    /** The user with this id, as made at sign-in and updated by the register screens; null if none. */
    fun user(id: String): Map<String, Any?>? = synchronized(this) { users[id]?.toMap() }

    /** Whether a user has signed in with this phone (ContactRoutes marks such contacts). */
    fun isMember(phone: String): Boolean = synchronized(this) { phoneKey(phone) in idsByPhone }

    /** The id of the user with this phone, made (not yet active) on its first sign-in. */
    fun signIn(phone: String): String = idsByPhone.getOrPut(phoneKey(phone)) {
        val id = UUID.randomUUID().toString()
        val now = Instant.now().toString()
        users[id] = mutableMapOf(
            "id" to id, "phone_number" to "+62" + phoneKey(phone), "status" to "inactive",
            "created_at" to now, "updated_at" to now
        )
        id
    }

    private fun update(call: Call): Reply {
        val user = users[call.param("id")] ?: return notFound()
        user.putAll(call.body)
        user["updated_at"] = Instant.now().toString()
        return Reply.ok(mapOf("user_id" to user["id"], "status" to user["status"], "last_active_time" to user["last_active_time"]))
    }

    private fun notFound() = Reply.error(404, "NOT_FOUND", "Not found")
}
