/*
 * Stand-in for the contact check of the user service (v1/check-contacts on user_service_goid/ of
 * the host that remote config names, hence "*"): each number sent is marked as a member when a user
 * has signed in with it (UserRoutes), as invitable when it is an Indonesian mobile number, and as
 * not invitable otherwise.
 */
package backend

class ContactRoutes(backend: Backend) {
    /** The numbers each check sent, in order. */
    val checked = ArrayList<List<String>>()

    init {
        backend.route("POST", "*/user_service_goid/v1/check-contacts") { call ->
            @Suppress("UNCHECKED_CAST")
            val numbers = (call.body["phone_numbers"] as? List<String>).orEmpty()
            checked.add(numbers)
            Reply.ok(mapOf("results" to numbers.map { number ->
                val status = when {
                    backend.users.isMember(number) -> "MSA-ID-EXIST"
                    Regex("8\\d{8,11}").matches(phoneKey(number)) -> "VALID-MOBILE-NUMBER-FOR-MSA"
                    else -> "INVALID-NUMBER-FOR-MSA"
                }
                mapOf("phone_number" to number, "status" to status)
            }))
        }
    }
}
