/*
 * Stand-in for the customer profile service's addresses (cas.example/v1/customers/): each customer,
 * named by the Authorization header the app sends, has the delivery and domicile addresses it
 * last PATCHed; the address list answers both.
 */
package backend

class AddressRoutes(backend: Backend) {
    private val addresses = HashMap<String, MutableMap<String, Any?>>()

    init {
        for (kind in listOf("delivery_address", "domicile_address")) {
            backend.route("PATCH", "cas.example/v1/customers/$kind") { call ->
                if (call.body["location"] == null) return@route Reply.error(400, "CAS-400", "location is required")
                addresses.getOrPut(customer(call)) { HashMap() }[kind] = call.body
                Reply.ok(mapOf("result" to call.body))
            }
        }
        backend.route("GET", "cas.example/v1/customers/address") { call ->
            Reply.ok(mapOf("result" to addresses[customer(call)].orEmpty()))
        }
    }

    private fun customer(call: Call) = call.header("Authorization").orEmpty()
}
