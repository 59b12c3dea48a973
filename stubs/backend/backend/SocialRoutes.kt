/*
 * Stand-in for the social content service (v1/leaders/…, v1/posts/…, on the host that remote
 * config names, hence "*"): a post is what a leader POSTed to its wall; its likes and comments are
 * kept on it, and each one by another leader leaves a notification for the post's author. A post is
 * read back by its id, with its comments in the order written. A leader follows another by POSTing
 * to its following_leaders path (DELETE unfollows); the follow status and the counts are read from
 * those follows, and the follow suggestions are the other profiles it does not follow. A leader
 * search matches the names of the profiles that UserRoutes keeps. A post reported by a leader is
 * listed in the reported posts until a moderator clears its reports. The explore feed lists all posts.
 * A post written to a community (v1/communities/{id}/posts) is that community's; a leader's news
 * feed holds its own posts, those of the leaders it follows and those of the communities it is a
 * member of (HomeRoutes), its community news feed those of its communities alone.
 */
package backend

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SocialRoutes(private val backend: Backend) {
    private val posts = ArrayList<MutableMap<String, Any?>>()
    private val notifications = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private val comments = HashMap<String, MutableList<Map<String, Any?>>>()
    private val following = HashMap<String, MutableSet<String>>()
    private val reports = HashMap<String, MutableSet<String>>()
    private var nextId = 1

    init {
        for (base in listOf("*/*", "*")) {
            backend.route("POST", "$base/v1/leaders/{leaderId}/posts") { call -> createPost(call, call.param("leaderId"), null) }
            backend.route("POST", "$base/v1/communities/{communityId}/posts") { call ->
                createPost(call, call.string("leaderId").orEmpty(), call.param("communityId"))
            }
            backend.route("GET", "$base/v1/communities/{communityId}/posts") { call ->
                page(call) { it["communityId"] == call.param("communityId") }
            }
            backend.route("GET", "$base/v1/leaders/{leaderId}/newsfeed") { call ->
                val id = call.param("leaderId")
                val followed = synchronized(this) { following[id].orEmpty().toSet() }
                val communities = backend.home.communitiesOf(id)
                page(call) { it["actorId"] == id || it["actorId"] in followed || it["communityId"] in communities }
            }
            backend.route("GET", "$base/v1/leaders/{leaderId}/community_newsfeed") { call ->
                val communities = backend.home.communitiesOf(call.param("leaderId"))
                page(call) { it["communityId"] in communities }
            }
            backend.route("GET", "$base/v1/leaders/{leaderId}/posts") { call ->
                Reply.ok(mapOf("results" to synchronized(this) { posts.filter { it["actorId"] == call.param("leaderId") } }))
            }
            backend.route("GET", "$base/v1/posts/{postId}") { call ->
                synchronized(this) { posts.firstOrNull { it["postId"] == call.param("postId") } }?.let { Reply.ok(it) }
                    ?: Reply.error(404, "NOT_FOUND", "No post ${call.param("postId")}")
            }
            // A page ends before the comment named by endId (the oldest one the app holds).
            backend.route("GET", "$base/v1/posts/{postId}/comments") { call ->
                val list = synchronized(this) { comments[call.param("postId")].orEmpty().toList() }
                val endId = call.query("endId")
                Reply.ok(mapOf("comments" to if (endId == null) list else list.takeWhile { it["commentId"] != endId },
                    "shouldLoadMore" to false))
            }
            backend.route("POST", "$base/v1/posts/{postId}/likes") { call -> react(call, "likeReactionCount", "menyukai postingan Anda") }
            backend.route("POST", "$base/v1/posts/{postId}/comments") { call -> react(call, "commentReactionCount", "mengomentari postingan Anda") }
            backend.route("GET", "$base/v1/leaders/{leaderId}/notifications") { call ->
                val list = synchronized(this) { notifications[call.param("leaderId")].orEmpty().toList() }
                Reply.ok(mapOf("totalUnReadMessageCount" to list.count { it["isRead"] == false },
                    "moreResultExists" to false, "results" to list))
            }
            backend.route("POST", "$base/v1/leaders/{leaderId}/following_leaders/{otherId}") { call ->
                synchronized(this) { following.getOrPut(call.param("leaderId")) { HashSet() }.add(call.param("otherId")) }
                Reply.ok(emptyMap<String, Any?>())
            }
            backend.route("DELETE", "$base/v1/leaders/{leaderId}/following_leaders/{otherId}") { call ->
                synchronized(this) { following[call.param("leaderId")]?.remove(call.param("otherId")) }
                Reply.ok(emptyMap<String, Any?>())
            }
            backend.route("GET", "$base/v1/leaders/{leaderId}/following_leaders/{otherId}") { call ->
                if (synchronized(this) { following[call.param("leaderId")]?.contains(call.param("otherId")) } == true)
                    Reply.ok(emptyMap<String, Any?>())
                else Reply.error(404, "NOT_FOLLOWING", "${call.param("leaderId")} does not follow ${call.param("otherId")}")
            }
            backend.route("GET", "$base/v1/leaders/{leaderId}/followers/count") { call ->
                val id = call.param("leaderId")
                synchronized(this) {
                    Reply.ok(mapOf("followerCount" to following.values.count { id in it },
                        "followingCount" to following[id].orEmpty().size))
                }
            }
            backend.route("POST", "$base/v1/posts/{postId}/report") { call -> report(call) }
            backend.route("DELETE", "$base/v1/posts/{postId}/report") { call -> unreport(call) }
            // The explore feed: every leader's posts, newest first; a page ends after endId's post.
            backend.route("GET", "$base/v1/feeds/{feedId}") { call -> page(call) { true } }
            backend.route("GET", "$base/v1/report/posts") {
                Reply.ok(mapOf("results" to synchronized(this) { posts.filter { reports[it["postId"]].orEmpty().isNotEmpty() } }))
            }
            // Follow suggestions: the other leaders with a profile that this one does not follow yet.
            backend.route("GET", "$base/v1/recommendations/follows/{leaderId}") { call ->
                val id = call.param("leaderId")
                val followed = synchronized(this) { following[id].orEmpty().toSet() }
                val ids = backend.users.profiles().filterIsInstance<Map<*, *>>().mapNotNull { it["id"] as? String }
                    .filter { it != id && it !in followed }
                Reply.ok(mapOf("result" to mapOf("followRecommendations" to ids.map { mapOf("userId" to it) })))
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

    /** The posts that [belongs] keeps, newest first; a page ends after endId's post. */
    private fun page(call: Call, belongs: (Map<String, Any?>) -> Boolean): Reply {
        val all = synchronized(this) { posts.filter(belongs) }
        val from = call.query("endId")?.let { id -> all.indexOfFirst { it["postId"] == id } + 1 } ?: 0
        return Reply.ok(mapOf("results" to all.drop(from).take(call.query("pageLimit")?.toIntOrNull() ?: 25)))
    }

    /** A post by [leaderId] on its wall, or in community [communityId]. */
    @Synchronized
    private fun createPost(call: Call, leaderId: String, communityId: String?): Reply {
        val text = call.string("textContent").orEmpty()
        val images = call.body["imageURLInfo"] as? List<*> ?: emptyList<Any?>()
        if (text.isBlank() && images.isEmpty()) return Reply.error(400, "EMPTY_POST", "A post needs text or an image")
        val id = "P-${nextId++}"
        val post = mutableMapOf<String, Any?>(
            "id" to id, "postId" to id, "objectId" to id, "actorId" to leaderId, "verb" to "post",
            "time" to now(), "textContent" to text, "imageURLInfo" to images,
            "imageURLs" to images.mapNotNull { (it as? Map<*, *>)?.get("url") }, "metaData" to call.body["metaData"],
            "briteRia" to (backend.users.profiles().filterIsInstance<Map<*, *>>().firstOrNull { it["id"] == leaderId }
                ?: mapOf("id" to leaderId)),
            "likeReactionCount" to 0, "commentReactionCount" to 0, "shareReactionCount" to 0,
            "reportReactionCount" to 0, "isDeleted" to false, "isSpam" to false,
            "communityId" to communityId, "communityName" to communityId?.let { call.string("communityName") }
        )
        posts.add(0, post)
        return Reply.ok(post)
    }

    /** A leader's report of a post; the post is reported (v1/report/posts) while it has one. */
    @Synchronized
    private fun report(call: Call): Reply {
        val post = posts.firstOrNull { it["postId"] == call.param("postId") }
            ?: return Reply.error(404, "NOT_FOUND", "No post ${call.param("postId")}")
        val reporters = reports.getOrPut(post["postId"] as String) { LinkedHashSet() }
        reporters.add(call.string("userId").orEmpty())
        post["reportReactionCount"] = reporters.size
        // The moderation list drops posts of risk 0: here the risk is the number of reports.
        post["riskFactor"] = reporters.size.toDouble()
        return Reply.ok(mapOf("reactionId" to "R-${nextId++}", "isSpam" to false))
    }

    /**
     * A leader takes back its report; the post's author named as the user (a moderator's ignore,
     * FeedReactionRepositoryImpl.unreportPost) clears all its reports. Nothing to take back: not found.
     */
    @Synchronized
    private fun unreport(call: Call): Reply {
        val post = posts.firstOrNull { it["postId"] == call.param("postId") }
        val reporters = reports[call.param("postId")]
        val userId = call.query("userId")
        val takenBack = when {
            post == null || reporters == null -> false
            userId == post["actorId"] -> reporters.isNotEmpty().also { reporters.clear() }
            else -> reporters.remove(userId)
        }
        if (!takenBack) return Reply.error(404, "NOT_REPORTED", "No report to take back on ${call.param("postId")}")
        post!!["reportReactionCount"] = reporters!!.size
        post["riskFactor"] = reporters.size.toDouble()
        return Reply.ok(emptyMap<String, Any?>())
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
        if (counter == "commentReactionCount") comments.getOrPut(post["postId"] as String) { ArrayList() }.add(mapOf(
            "commentId" to reactionId, "textContent" to call.string("comment"), "briteRia" to call.body["briteRia"],
            "time" to now(), "commentWithTags" to call.body["commentWithTags"]
        ))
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
