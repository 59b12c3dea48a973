/*
 * Stand-in for the social content service (v1/leaders/…, v1/posts/…, on the host that remote
 * config names, hence "*"): a post is what a leader POSTed to its wall; its likes and comments are
 * kept on it, and each one by another leader leaves a notification for the post's author. A leader
 * search matches the names of the profiles that UserRoutes keeps.
 */
package backend

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SocialRoutes(private val backend: Backend) {
    private val posts = ArrayList<MutableMap<String, Any?>>()
    private val notifications = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private var nextId = 1

    init {
        for (base in listOf("*/*", "*")) {
            backend.route("POST", "$base/v1/leaders/{leaderId}/posts") { call -> createPost(call) }
            backend.route("GET", "$base/v1/leaders/{leaderId}/posts") { call ->
                Reply.ok(mapOf("results" to synchronized(this) { posts.filter { it["actorId"] == call.param("leaderId") } }))
            }
            backend.route("POST", "$base/v1/posts/{postId}/likes") { call -> react(call, "likeReactionCount", "menyukai postingan Anda") }
            backend.route("POST", "$base/v1/posts/{postId}/comments") { call -> react(call, "commentReactionCount", "mengomentari postingan Anda") }
            backend.route("GET", "$base/v1/leaders/{leaderId}/notifications") { call ->
                val list = synchronized(this) { notifications[call.param("leaderId")].orEmpty().toList() }
                Reply.ok(mapOf("totalUnReadMessageCount" to list.count { it["isRead"] == false },
                    "moreResultExists" to false, "results" to list))
            }
            backend.route("GET", "$base/v1/leaders") { call ->
                val name = call.query("name").orEmpty().trim()
                val found = backend.users.profiles().filterIsInstance<Map<*, *>>()
                    .filter { name.isNotEmpty() && (it["name"] as? String).orEmpty().contains(name, ignoreCase = true) }
                Reply.ok(mapOf("moreResultExists" to false, "results" to found))
            }
        }
    }

    /** The time as the app writes and reads it (AppUtils.createUtcDateFormat). */
    private fun now() = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS"))

    @Synchronized
    private fun createPost(call: Call): Reply {
        val text = call.string("textContent").orEmpty()
        val images = call.body["imageURLInfo"] as? List<*> ?: emptyList<Any?>()
        if (text.isBlank() && images.isEmpty()) return Reply.error(400, "EMPTY_POST", "A post needs text or an image")
        val leaderId = call.param("leaderId")
        val id = "P-${nextId++}"
        val post = mutableMapOf<String, Any?>(
            "id" to id, "postId" to id, "objectId" to id, "actorId" to leaderId, "verb" to "post",
            "time" to now(), "textContent" to text, "imageURLInfo" to images,
            "imageURLs" to images.mapNotNull { (it as? Map<*, *>)?.get("url") }, "metaData" to call.body["metaData"],
            "briteRia" to (backend.users.profiles().filterIsInstance<Map<*, *>>().firstOrNull { it["id"] == leaderId }
                ?: mapOf("id" to leaderId)),
            "likeReactionCount" to 0, "commentReactionCount" to 0, "shareReactionCount" to 0,
            "reportReactionCount" to 0, "isDeleted" to false, "isSpam" to false
        )
        posts.add(0, post)
        return Reply.ok(post)
    }

    /** A like or a comment: counted on the post, and told to its author when someone else made it. */
    @Synchronized
    private fun react(call: Call, counter: String, what: String): Reply {
        val post = posts.firstOrNull { it["postId"] == call.param("postId") }
            ?: return Reply.error(404, "NOT_FOUND", "No post ${call.param("postId")}")
        post[counter] = (post[counter] as Int) + 1
        val reactionId = "R-${nextId++}"
        val by = call.string("userId").orEmpty()
        val author = post["actorId"] as String
        if (by != author) {
            val name = ((call.body["briteRia"] as? Map<*, *>)?.get("name") as? String) ?: by
            notifications.getOrPut(author) { ArrayList() }.add(0, mutableMapOf(
                "id" to reactionId, "isRead" to false, "title" to name, "body" to "$name $what",
                "time" to now(), "extraData" to mapOf("EXTRA_POST_ID" to post["postId"])
            ))
        }
        return Reply.ok(mapOf("reactionId" to reactionId))
    }
}
