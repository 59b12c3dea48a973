/*
 * Stand-in for the home screen's sections on the hosts that remote config names (hence "*"; the
 * content service sits under a base path on some clients): communities are the ones the run opened
 * with openCommunity(), and a leader's are those whose members PUT added it (DELETE takes them out);
 * a community's profile, members (with their leader profiles), member count and a leader's
 * connection to it are read from those; the onboarding drawer
 * is the one the run published; the paylater scenario and the shop segments are the ones the run
 * set; a user's segments (v1/segments, for the user id the app sends) are the ones the run put with
 * putSegment() (none before any); the active group count is the groups GarveroRoutes registered
 * and did not cancel; a user's experiments are the ones the run assigned with assignExperiment()
 * (none before any).
 */
package backend

class HomeRoutes(backend: Backend) {
    private val communities = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val members = HashMap<String, MutableSet<String>>()
    private var drawer: Map<String, Any?>? = null
    private var scenario: Map<String, Any?>? = null
    private val segments = HashMap<String, String>()
    private val experiments = HashMap<String, MutableList<Map<String, String>>>()
    private val userSegments = HashMap<String, MutableMap<String, String>>()

    /** Puts user [userId] (the phone number the app sends) in [variant] of [experiment]. */
    @Synchronized
    fun assignExperiment(userId: String, experiment: String, variant: String) {
        experiments.getOrPut(userId) { ArrayList() }.add(mapOf("experiment" to experiment, "variant" to variant))
    }

    /** Opens a public community [id] named [name], administered by [adminId]. */
    @Synchronized
    fun openCommunity(id: String, name: String, adminId: String) {
        communities[id] = mutableMapOf("Id" to id, "name" to name, "description" to "", "adminId" to adminId,
            "visibility" to "public", "status" to "active", "count" to 0, "communityType" to "general")
    }

    /** The ids of the communities that [leaderId] is a member of (SocialRoutes' news feeds). */
    fun communitiesOf(leaderId: String): Set<String> = synchronized(this) { members.filterValues { leaderId in it }.keys.toSet() }

    /** Publishes onboarding drawer [id] with one page per title, dismissible or not. */
    @Synchronized
    fun publishDrawer(id: String, name: String, dismissible: Boolean, vararg titles: String) {
        drawer = mapOf("drawer_id" to id, "name" to name, "is_dismissible" to dismissible, "cta" to null,
            "pages" to titles.mapIndexed { i, title -> mapOf("order" to i + 1, "title" to title, "subtitle" to name, "image" to "") })
    }

    /** Puts the paylater account in scenario [id] ([suspended] blocks it with a pop-up). */
    @Synchronized
    fun setPaylaterScenario(id: String, name: String, suspended: Boolean) {
        scenario = mapOf("id" to id, "name" to name, "description" to mapOf("suspend" to suspended, "description" to name),
            "additional_info" to if (suspended) mapOf("pop_up" to mapOf("title" to name, "body" to name)) else null)
    }

    /** Opens the shop [service] (e.g. groceries) to the users, at [url]. */
    @Synchronized
    fun openSegment(service: String, url: String) {
        segments[service] = url
    }

    /** Puts user [userId] in segment [name] with [value] (home hands each on to analytics). */
    @Synchronized
    fun putSegment(userId: String, name: String, value: String) {
        userSegments.getOrPut(userId) { LinkedHashMap() }[name] = value
    }

    init {
        for (base in listOf("*/*", "*")) {
            backend.route("GET", "$base/v1/leaders/{leaderId}/communities") { call ->
                Reply.ok(synchronized(this) { communities.values.filter { call.param("leaderId") in members[it["Id"]].orEmpty() } })
            }
            backend.route("PUT", "$base/v1/communities/{communityId}/members") { call -> join(call) }
            backend.route("DELETE", "$base/v1/communities/{communityId}/members") { call -> leave(call) }
            backend.route("GET", "$base/v1/communities/{communityId}") { call ->
                synchronized(this) { communities[call.param("communityId")] }?.let { Reply.ok(it) }
                    ?: Reply.error(404, "NOT_FOUND", "No community")
            }
            backend.route("GET", "$base/v1/communities/{communityId}/members") { call ->
                val ids = synchronized(this) { communities[call.param("communityId")]?.let { members[it["Id"]].orEmpty().toList() } }
                    ?: return@route Reply.error(404, "NOT_FOUND", "No community")
                val profiles = backend.users.profiles().filterIsInstance<Map<*, *>>()
                Reply.ok(mapOf("hasMore" to false, "basicLeaderProfiles" to ids.mapNotNull { id ->
                    profiles.firstOrNull { it["id"] == id }?.let { mapOf("displayTypeIdentifier" to id, "briteRia" to it) }
                }))
            }
            backend.route("GET", "$base/v1/communities/{communityId}/members/count") { call ->
                synchronized(this) { communities[call.param("communityId")]?.let { members[it["Id"]].orEmpty().size } }
                    ?.let { Reply.ok(it) } ?: Reply.error(404, "NOT_FOUND", "No community")
            }
            backend.route("GET", "$base/v1/leaders/{leaderId}/communities/{communityId}/connection_status") { call ->
                synchronized(this) {
                    val community = communities[call.param("communityId")] ?: return@route Reply.error(404, "NOT_FOUND", "No community")
                    val member = call.param("leaderId") in members[community["Id"]].orEmpty()
                    Reply.ok(mapOf("canJoin" to (!member && community["status"] == "active"), "isAMember" to member))
                }
            }
            backend.route("GET", "$base/v1/drawer") {
                synchronized(this) { drawer }?.let { Reply.ok(it) } ?: Reply.error(404, "DRAWER_NOT_FOUND", "No drawer")
            }
            backend.route("GET", "$base/v1/scenario/info") {
                synchronized(this) { scenario }?.let { Reply.ok(mapOf("data" to it, "message" to "OK")) }
                    ?: Reply.error(404, "SCENARIO_NOT_FOUND", "No paylater account")
            }
            backend.route("GET", "$base/v1/segmentation") { call ->
                val url = synchronized(this) { segments[call.query("service")] }
                Reply.ok(mapOf("data" to mapOf("is_on_segment" to (url != null), "neartail_url" to url), "message" to "OK"))
            }
            backend.route("GET", "$base/v1/segments") { call ->
                Reply.ok(synchronized(this) { userSegments[call.header("Go-User-Id")].orEmpty() })
            }
            backend.route("GET", "$base/v1/experiments/{userId}") { call ->
                Reply.ok(mapOf("experiments" to synchronized(this) { experiments[call.param("userId")]?.toList().orEmpty() }))
            }
            backend.route("GET", "$base/v1/user/{userId}/group_status_count") {
                Reply.ok(mapOf("result" to mapOf("active" to backend.garvero.groups.keys.count { it !in backend.garvero.cancelled })))
            }
        }
    }

    /** Takes the sent users out of the community; those not in it fail. */
    @Synchronized
    private fun leave(call: Call): Reply {
        val community = communities[call.param("communityId")] ?: return Reply.error(404, "NOT_FOUND", "No community")
        val ids = (call.body["userIds"] as? List<*>).orEmpty().map(Any?::toString)
        val joined = members.getOrPut(community["Id"] as String) { LinkedHashSet() }
        val (removed, failed) = ids.partition { joined.remove(it) }
        community["count"] = joined.size
        return Reply.ok(mapOf("successUserIds" to removed.associateWith { "left" }, "failedUserIds" to failed.associateWith { "not a member" }))
    }

    /** Adds the sent users to the community; those already in it fail. */
    @Synchronized
    private fun join(call: Call): Reply {
        val community = communities[call.param("communityId")] ?: return Reply.error(404, "NOT_FOUND", "No community")
        val ids = (call.body["userIds"] as? List<*>).orEmpty().map(Any?::toString)
        val joined = members.getOrPut(community["Id"] as String) { LinkedHashSet() }
        val (added, failed) = ids.partition { joined.add(it) }
        community["count"] = joined.size
        return Reply.ok(mapOf("successUserIds" to added.associateWith { "joined" }, "failedUserIds" to failed.associateWith { "already a member" }))
    }
}
