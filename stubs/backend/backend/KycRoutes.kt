/*
 * Stand-in for the customer profile service's profile (v1/customers/profile on the CAS host,
 * hence "*"): each customer, named by the Authorization header the app sends, has the fields
 * (name, phone number, birth date, email) it last PATCHed; GET answers them.
 */
package backend

class KycRoutes(backend: Backend) {
    private val profiles = HashMap<String, MutableMap<String, Any?>>()

    init {
        for (base in listOf("*", "*/*")) {
            backend.route("PATCH", "$base/v1/customers/profile") { call ->
                profiles.getOrPut(customer(call)) { HashMap() }.putAll(call.body.filterValues { it != null })
                Reply.ok(mapOf("result" to null))
            }
            backend.route("GET", "$base/v1/customers/profile") { call ->
                profiles[customer(call)]?.let { Reply.ok(mapOf("result" to mapOf("profile" to it))) }
                    ?: Reply.error(404, "CAS-404", "No profile")
            }
        }
    }

    private fun customer(call: Call) = call.header("Authorization").orEmpty()
}
