/*
 * Stand-in for the achievement service (api.achievement.example/goid/achievement/): the badges a
 * user holds are the ones the run awarded with award(), listed in the order awarded; one badge's
 * detail has its story cards (image, interaction type) and share text; sharing its cards keeps the
 * caption and card ids the app sent and answers with the id of the feed post it makes; an unknown
 * badge is 404.
 */
package backend

class AchievementRoutes(backend: Backend) {
    private val badges = HashMap<String, MutableList<Map<String, Any?>>>()
    private val details = HashMap<String, Map<String, Any?>>()
    private val shares = HashMap<String, MutableList<Map<String, Any?>>>()

    /** Gives [userId] the badge [title] for the period [start]..[end] (yyyy-MM-dd); returns its id. */
    @Synchronized
    fun award(userId: String, title: String, start: String, end: String, active: Boolean = true,
              cards: List<Pair<String, String>> = emptyList(), textShare: String = "", status: String = "published"): String {
        val list = badges.getOrPut(userId) { ArrayList() }
        val id = "ACH-$userId-${list.size + 1}"
        list.add(mapOf("id" to id, "title" to title, "start_period" to start, "end_period" to end, "active" to active))
        details[id] = mapOf("id" to id, "title" to title, "status" to status, "text_share" to textShare,
            "cards" to cards.mapIndexed { i, (imageUrl, type) ->
                mapOf("id" to "$id-CARD-${i + 1}", "index" to i, "image_url" to imageUrl, "interaction_type" to type, "cta_url" to "") })
        return id
    }

    /** What was shared of badge [id]: each share's text_content and card_ids, as the app sent them. */
    @Synchronized
    fun sharesOf(id: String): List<Map<String, Any?>> = shares[id].orEmpty()

    init {
        backend.route("GET", "api.achievement.example/goid/achievement/users/{userId}/achievements") { call ->
            Reply.ok(mapOf("result" to mapOf("achievement" to badges[call.param("userId")].orEmpty())))
        }
        backend.route("GET", "api.achievement.example/goid/achievement/achievements/{id}") { call ->
            val detail = details[call.param("id")] ?: return@route Reply.error(404, "ACH-404", "Achievement not found")
            Reply.ok(mapOf("result" to mapOf("achievement" to detail)))
        }
        backend.route("POST", "api.achievement.example/goid/achievement/achievements/{id}/share") { call ->
            if (call.param("id") !in details) return@route Reply.error(404, "ACH-404", "Achievement not found")
            val list = shares.getOrPut(call.param("id")) { ArrayList() }
            list.add(call.body + ("from" to call.header("Authorization")))
            Reply.ok(mapOf("result" to mapOf("content" to mapOf("post_id" to "POST-${call.param("id")}-${list.size}"))))
        }
    }
}
