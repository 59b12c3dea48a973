/*
 * Stand-in for the content service's coach links (v1/coach/{coachId}/apprentice/{apprenticeId},
 * on the host remote config names, hence "*"): linking keeps the apprentice under the coach, and
 * the second call puts the apprentice into the coach's communities. A leader can't coach itself.
 * A coach who invited a new user is looked up as its referrer (v1/referrer/{leaderId}): the leader
 * profile UserRoutes keeps for that id.
 */
package backend

class CoachRoutes(private val backend: Backend) {
    private val apprentices = HashMap<String, MutableSet<String>>()
    private val inCommunities = HashMap<String, MutableSet<String>>()

    /** The leaders linked to [coachId] as apprentices, and those of them added to its communities. */
    @Synchronized
    fun apprenticesOf(coachId: String): Set<String> = apprentices[coachId].orEmpty().toSet()

    @Synchronized
    fun inCommunitiesOf(coachId: String): Set<String> = inCommunities[coachId].orEmpty().toSet()

    init {
        for (base in listOf("*/*", "*")) {
            backend.route("GET", "$base/v1/referrer/{leaderId}") { call ->
                backend.users.profiles().firstOrNull { (it as? Map<*, *>)?.get("id") == call.param("leaderId") }
                    ?.let { Reply.ok(it) } ?: Reply.error(404, "NOT_FOUND", "No such leader")
            }
            backend.route("POST", "$base/v1/coach/{coachId}/apprentice/{apprenticeId}") { call ->
                link(call, apprentices)
            }
            backend.route("POST", "$base/v1/coach/{coachId}/apprentice/{apprenticeId}/communities") { call ->
                if (call.param("apprenticeId") !in apprenticesOf(call.param("coachId"))) {
                    Reply.error(404, "NOT_FOUND", "Not an apprentice of this coach")
                } else link(call, inCommunities)
            }
        }
    }

    @Synchronized
    private fun link(call: Call, links: HashMap<String, MutableSet<String>>): Reply {
        val coachId = call.param("coachId")
        val apprenticeId = call.param("apprenticeId")
        if (coachId == apprenticeId) return Reply.error(400, "BAD_REQUEST", "A leader can't coach itself")
        links.getOrPut(coachId) { HashSet() }.add(apprenticeId)
        return Reply.ok(null)
    }
}
