/*
 * Stand-in for a partner's URL generator (the URL_GENERATOR that a partner tile or link hands the
 * SDK screen; its address is the run's input, here on this machine): for a referral id it makes a
 * sign-in token, kept per partner and referral id, and answers the partner page to open with it.
 */
package backend

class PartnerRoutes(backend: Backend) {
    private val tokens = HashMap<Pair<String, String>, String>()

    init {
        backend.route("GET", "*/v1/partners/{partner}/url") { call ->
            val partner = call.param("partner")
            val refId = call.query("refID")
            if (refId.isNullOrBlank()) return@route Reply.error(400, "REF_ID_REQUIRED", "refID is required")
            val token = tokens.getOrPut(partner to refId) { "T-" + (tokens.size + 1) }
            Reply.ok(mapOf("message" to "OK", "auth_token" to token,
                "callback_url" to "https://$partner.partner.example/start?refID=$refId&token=$token"))
        }
    }
}
