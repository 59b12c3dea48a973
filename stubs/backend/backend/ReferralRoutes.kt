/*
 * Stand-in for the referral and partnership routes of the user service (user_service_goid/ on the
 * host that remote config names, hence "*"): a user's referral code is made on its first PUT and
 * kept, and a blank user id is refused; a claim (PUT code/user) records the referred user; the
 * statistic counts the claims on the user's code, in all and this month. A user's identities
 * (GET users/identities/{leaderId}) are known once the user has a referral code: its referral_id
 * is that code, its garvero_id the user's id.
 * The zalvatro summary lists the users who claimed the code (a user's id is their phone number): the
 * new ones (claimed this month), or by group registration, of which the stand-in keeps none for them;
 * newest first, a page at a time.
 */
package backend

import java.time.YearMonth

class ReferralRoutes(backend: Backend) {
    private val codes = HashMap<String, String>()
    private val claims = HashMap<String, MutableList<Pair<String, YearMonth>>>()

    init {
        backend.route("PUT", "*/user_service_goid/v1/referral/{userId}") { call ->
            if (call.param("userId").isBlank()) return@route Reply.error(400, "INVALID_USER", "No user id")
            val code = referralCode(call.param("userId"))
            Reply.ok(mapOf("result" to mapOf("code" to code, "link" to "https://referral.backend.example/$code")))
        }
        backend.route("GET", "*/user_service_goid/v1/referral/{code}") { call ->
            if (call.param("code") in codes.values) Reply.ok(mapOf("result" to mapOf("code" to call.param("code"), "valid" to true)))
            else Reply.error(404, "REFERRAL_NOT_FOUND", "Unknown referral code")
        }
        backend.route("PUT", "*/user_service_goid/v1/referral/{code}/{userId}") { call ->
            val code = call.param("code")
            if (code !in codes.values) return@route Reply.error(404, "REFERRAL_NOT_FOUND", "Unknown referral code")
            claims.getOrPut(code) { ArrayList() }.add(call.param("userId") to YearMonth.now())
            Reply.ok(null)
        }
        backend.route("GET", "*/user_service_goid/v1/users/identities/{leaderId}") { call ->
            val code = codes[call.param("leaderId")] ?: return@route Reply.error(404, "NOT_FOUND", "Unknown user")
            Reply.ok(mapOf("garvero_id" to call.param("leaderId"), "referral_id" to code))
        }
        backend.route("GET", "*/user_service_goid/v1/partnership/{userId}/zalvatro/statistic") { call ->
            val now = YearMonth.now()
            val made = claims[codes[call.param("userId")]].orEmpty()
            Reply.ok(mapOf("result" to mapOf("count" to made.size, "new_this_month" to made.count { it.second == now },
                "month" to now.monthValue, "year" to now.year)))
        }
    }

    init {
        backend.route("GET", "*/user_service_goid/v1/partnership/{userId}/zalvatro/summary") { call ->
            val now = YearMonth.now()
            val made = claims[codes[call.param("userId")]].orEmpty()
            val listed = when (call.query("filter")) {
                "new_zalvatro" -> made.filter { it.second == now }
                "has_group_creation" -> emptyList()
                else -> made
            }
            val page = call.query("page")?.toIntOrNull() ?: 1
            val perPage = call.query("per_page")?.toIntOrNull() ?: 10
            val shown = listed.asReversed().drop((page - 1) * perPage).take(perPage)
            Reply.ok(mapOf("meta" to mapOf("pagination" to mapOf("per_page" to perPage, "has_next_page" to (page * perPage < listed.size),
                "count" to listed.size, "current_page" to page)),
                "results" to shown.map { (user, month) -> mapOf("is_new" to (month == now), "garvero" to mapOf("total_count" to 0, "this_month_count" to 0),
                    "contact" to mapOf("name" to user, "phone_number" to user)) }))
        }
    }

    /** The user's referral code, made on first asking (what the My Referral screen's PUT does). */
    fun referralCode(userId: String): String = codes.getOrPut(userId) { "BV" + "%06d".format(codes.size + 1) }
}
