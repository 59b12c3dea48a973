/*
 * Stand-in for the referral and partnership routes of the user service (user_service_goid/ on the
 * host that remote config names, hence "*"): a user's referral code is made on its first PUT and
 * kept; a claim (PUT code/user) records the referred user; the statistic counts the claims on the
 * user's code, in all and this month. A user's identities (GET users/identities/{leaderId}) are
 * known once the user has a referral code: its referral_id is that code, its garvero_id the user's id.
 */
package backend

import java.time.YearMonth

class ReferralRoutes(backend: Backend) {
    private val codes = HashMap<String, String>()
    private val claims = HashMap<String, MutableList<Pair<String, YearMonth>>>()

    init {
        backend.route("PUT", "*/user_service_goid/v1/referral/{userId}") { call ->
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

    /** The user's referral code, made on first asking (what the My Referral screen's PUT does). */
    fun referralCode(userId: String): String = codes.getOrPut(userId) { "BV" + "%06d".format(codes.size + 1) }
}
