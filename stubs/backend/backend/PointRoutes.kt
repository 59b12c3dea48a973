/*
 * Stand-in for the Belvotra Point service (content_service_goid/point/ on the host that remote
 * config names, hence "*"): a member's points are the sum of the history entries the run put on
 * them with earn() and the redemptions made through redeem; rewards are the ones the run offered
 * with offer(). A redemption costing more than the balance is refused.
 */
package backend

import java.net.URLDecoder

class PointRoutes(backend: Backend) {
    private val history = HashMap<String, MutableList<Map<String, Any?>>>()
    private val rewards = LinkedHashMap<String, Map<String, Any?>>()
    private var ids = 0

    private fun now() = (System.currentTimeMillis() / 1000).toInt()

    private fun balance(member: String) = history[member].orEmpty().sumOf { it["point_value"] as Int }

    /** Books [points] (negative to spend) on [phoneNumber]'s history, as a mission reward does. */
    @Synchronized
    fun earn(phoneNumber: String, points: Int, description: String, eventKey: String = "mission_reward", missionId: Int = 0) {
        history.getOrPut(phoneKey(phoneNumber)) { ArrayList() }.add(mapOf("id" to ++ids, "created_time" to now(),
            "leader_id" to phoneNumber, "description" to description, "event_key" to eventKey,
            "mission_id" to missionId, "point_value" to points))
    }

    /** Puts a reward in the catalogue; returns its id. */
    @Synchronized
    fun offer(name: String, points: Int, category: String, terms: String = "", slaDays: Int = 3): String {
        val id = "RW" + (rewards.size + 1)
        rewards[id] = mapOf("id" to id, "name" to name, "point_value" to points, "category" to category,
            "image" to "https://cdn.backend.example/rewards/$id.png", "share_reward_image" to "https://cdn.backend.example/rewards/$id-share.png",
            "share_reward_text" to name, "description" to name, "redemption_sla" to slaDays, "terms_and_conditions" to terms)
        return id
    }

    init {
        backend.route("GET", "*/content_service_goid/point/balance") { call ->
            val member = call.query("user_id").orEmpty()
            Reply.ok(mapOf("result" to mapOf("point_balance" to mapOf("id" to 1, "leader_id" to member,
                "amount" to balance(phoneKey(member)), "last_point_id" to (history[phoneKey(member)]?.lastOrNull()?.get("id") ?: 0),
                "updated_time" to now()))))
        }
        backend.route("GET", "*/content_service_goid/point/rewards") { _ ->
            Reply.ok(mapOf("result" to mapOf("rewards" to rewards.values.toList())))
        }
        backend.route("GET", "*/content_service_goid/point/rewards/{id}") { call ->
            val reward = rewards[call.param("id")] ?: return@route Reply.error(404, "REWARD_NOT_FOUND", "Unknown reward")
            Reply.ok(mapOf("result" to mapOf("reward" to reward)))
        }
        backend.route("POST", "*/content_service_goid/point/rewards/{id}/redeem") { call ->
            val form = call.request.body.clone().readUtf8().split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val reward = rewards[call.param("id")] ?: return@route Reply.error(404, "REWARD_NOT_FOUND", "Unknown reward")
            val member = form["user_id"].orEmpty()
            val cost = reward["point_value"] as Int
            if (balance(phoneKey(member)) < cost) return@route Reply.error(422, "INSUFFICIENT_POINT", "Not enough points")
            earn(member, -cost, "Redeem ${reward["name"]}", "redeem")
            val id = ids
            Reply.ok(mapOf("result" to mapOf("redemption" to mapOf("id" to "$id", "redemption_number" to "RDM%06d".format(id),
                "reward_name" to reward["name"], "reward_image" to reward["image"], "share_redemption_image" to reward["share_reward_image"],
                "share_redemption_text" to reward["share_reward_text"], "redemption_sla" to reward["redemption_sla"],
                "point_redeemed" to cost, "redeem_time" to now(), "status" to "PENDING", "note" to "", "updated_at" to now()))))
        }
        backend.route("GET", "*/content_service_goid/point/history/{member}") { call ->
            Reply.ok(mapOf("result" to mapOf("point_history" to history[phoneKey(call.param("member"))].orEmpty())))
        }
    }
}
