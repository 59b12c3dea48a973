/*
 * Stand-in for the achievement service (api.achievement.example/goid/achievement/): the badges a
 * user holds are the ones the run awarded with award(), listed in the order awarded.
 */
package backend

class AchievementRoutes(backend: Backend) {
    private val badges = HashMap<String, MutableList<Map<String, Any?>>>()

    /** Gives [userId] the badge [title] for the period [start]..[end] (yyyy-MM-dd); returns its id. */
    @Synchronized
    fun award(userId: String, title: String, start: String, end: String, active: Boolean = true): String {
        val list = badges.getOrPut(userId) { ArrayList() }
        val id = "ACH-$userId-${list.size + 1}"
        list.add(mapOf("id" to id, "title" to title, "start_period" to start, "end_period" to end, "active" to active))
        return id
    }

    init {
        backend.route("GET", "api.achievement.example/goid/achievement/users/{userId}/achievements") { call ->
            Reply.ok(mapOf("result" to mapOf("achievement" to badges[call.param("userId")].orEmpty())))
        }
    }
}
