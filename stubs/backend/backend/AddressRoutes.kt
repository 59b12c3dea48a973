/*
 * Stand-in for the customer profile service's addresses (cas.example/v1/customers/): each customer,
 * named by the Authorization header the app sends, has the delivery and domicile addresses it
 * last PATCHed; the address list answers both.
 * Locations (v1/locations/{parentId} on the location service's host, or under content_service_goid/ on the api host): the places a run put in under
 * a parent (a country's provinces, a province's cities, ...); a parent with none is 404.
 */
package backend

class AddressRoutes(backend: Backend) {
    private val addresses = HashMap<String, MutableMap<String, Any?>>()

    /** Locations by parent id, each as the location service lists it. */
    private val locations = LinkedHashMap<String, MutableList<Map<String, Any?>>>()

    /** Puts location [id] named [name] (level [level], [zipCode] for a village) under [parentId]. */
    @Synchronized
    fun addLocation(parentId: String, id: String, name: String, level: Int, zipCode: String? = null) {
        locations.getOrPut(parentId) { ArrayList() }.add(mapOf("id" to id, "name" to name, "level" to level,
            "zip_code" to zipCode, "center_coordinate" to mapOf("latitude" to null, "longitude" to null)))
    }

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
        // The profile's address form asks under its client's service path (api host/content_service_goid/).
        for (pattern in listOf("*/v1/locations/{locationId}", "*/content_service_goid/v1/locations/{locationId}")) backend.route("GET", pattern) { call ->
            val children = synchronized(this) { locations[call.param("locationId")]?.toList() }
                ?: return@route Reply.error(404, "LOC-404", "No locations under ${call.param("locationId")}")
            Reply.ok(mapOf("result" to mapOf("locations" to children, "parent" to mapOf("id" to call.param("locationId"),
                "name" to "", "center_coordinate" to mapOf("latitude" to null, "longitude" to null)))))
        }
    }

    private fun customer(call: Call) = call.header("Authorization").orEmpty()
}
