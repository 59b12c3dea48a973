/*
 * Stand-in for the customer profile service's profile (v1/customers/profile on the CAS host,
 * hence "*"): each customer, named by the user id the app sends (X-Belvotra-Id; the Authorization
 * header where it sends none), has the fields (name, phone number, birth date, email) it
 * registered with (the user service's record of that user) and those it last PATCHed; GET
 * answers them. Deleting the account (PATCH v1/customers/delete, with the reason given) drops
 * the profile and keeps the reason.
 * The identity from a verified ID card (v1/customers/identities) is none until a card is verified
 * (verifyIdentity: the back office's check, which the app never sends). A user's primary address on
 * the user service (v1/address/{userId}/primary) is read only by the app: a test puts it in.
 */
package backend

class KycRoutes(private val backend: Backend) {
    private val profiles = HashMap<String, MutableMap<String, Any?>>()
    private val identities = HashMap<String, Map<String, Any?>>()
    private val primaryAddresses = HashMap<String, Map<String, Any?>>()

    /** The identity read from the verified ID card of the customer with this phone number. */
    fun verifyIdentity(phoneNumber: String, identity: Map<String, Any?>) {
        profiles.filterValues { it["phone_number"] == phoneNumber }.keys.forEach { identities[it] = identity }
    }

    /** The user's primary address, as the user service keeps it. */
    fun putPrimaryAddress(userId: String, address: Map<String, Any?>) { primaryAddresses[userId] = address }

    /** The reasons given for deleted accounts, in the order they came. */
    val deletionReasons = ArrayList<String>()

    init {
        for (base in listOf("*", "*/*")) {
            backend.route("PATCH", "$base/v1/customers/profile") { call ->
                profile(call).putAll(call.body.filterValues { it != null })
                Reply.ok(mapOf("result" to null))
            }
            backend.route("GET", "$base/v1/customers/profile") { call ->
                profileOrNull(call)?.let { Reply.ok(mapOf("result" to mapOf("profile" to it))) }
                    ?: Reply.error(404, "CAS-404", "No profile")
            }
            backend.route("GET", "$base/v1/customers/identities") { call ->
                if (profileOrNull(call) != null) Reply.ok(mapOf("result" to mapOf("identity" to identities[customer(call)])))
                else Reply.error(404, "CAS-404", "No profile")
            }
            backend.route("GET", "$base/v1/address/{userId}/primary") { call ->
                primaryAddresses[call.param("userId")]?.let { Reply.ok(it) } ?: Reply.error(404, "NOT_FOUND", "No address")
            }
            backend.route("PATCH", "$base/v1/customers/delete") { call ->
                val reason = call.string("reason")?.trim().orEmpty()
                if (reason.isEmpty()) return@route Reply.error(400, "CAS-400", "reason is required")
                profiles.remove(customer(call))
                deletionReasons.add(reason)
                Reply.ok(mapOf("result" to mapOf("status" to "deleted")))
            }
        }
    }

    private fun customer(call: Call) = call.header("X-Belvotra-Id")?.takeIf { it.isNotBlank() } ?: call.header("Authorization").orEmpty()

    /** The customer's profile: the one kept, else the registered user's own fields. */
    private fun profile(call: Call) = profiles.getOrPut(customer(call)) { registered(call) ?: HashMap() }

    private fun profileOrNull(call: Call) = profiles[customer(call)] ?: registered(call)

    /** Name, phone number and birth date of the user the request names, as the user service keeps them. */
    private fun registered(call: Call): MutableMap<String, Any?>? {
        val user = backend.users.user(call.header("X-Belvotra-Id") ?: return null) ?: return null
        return HashMap(mapOf("name" to user["name"], "phone_number" to user["phone_number"], "birth_date" to user["dob"]).filterValues { it != null })
    }
}
