/*
 * Stand-in for the identity verification service (v1/verifications/…, on the fraud detection
 * host, hence "*"): each verification request, named by the X-Verification-Request-Id header the
 * app sends, keeps the selfie and ID card images sent for it and the customer (Authorization
 * header) who sent them. A customer's ID check is in progress once one request has both images,
 * and not found before. A call without its request id, token or an image is refused.
 */
package backend

class VerificationRoutes(backend: Backend) {
    private class Request(val customer: String, val images: MutableMap<String, String> = HashMap())

    private val requests = HashMap<String, Request>()

    /** The images sent for [requestId] ("selfie_image", "ktp_image"), as received. */
    @Synchronized
    fun imagesOf(requestId: String): Map<String, String> = requests[requestId]?.images.orEmpty()

    init {
        for (base in listOf("*", "*/*")) {
            backend.route("PUT", "$base/v1/verifications/id_check") { call -> idCheck(call) }
            backend.route("GET", "$base/v1/verifications/summary") { call -> summary(call) }
        }
    }

    @Synchronized
    private fun idCheck(call: Call): Reply {
        val requestId = call.header("X-Verification-Request-Id").orEmpty()
        if (requestId.isEmpty() || call.header("X-Auth-Token").isNullOrEmpty()) {
            return Reply.error(400, "FD-400", "Verification request id and token are required")
        }
        val images = call.body.filterKeys { it == "selfie_image" || it == "ktp_image" }.filterValues { it is String && it.isNotEmpty() }
        if (images.isEmpty()) return Reply.error(400, "FD-400", "An image is required")
        val request = requests.getOrPut(requestId) { Request(customer(call)) }
        images.forEach { (key, image) -> request.images[key] = image as String }
        return Reply.ok(mapOf("result" to mapOf("status" to idCheckStatus(customer(call))), "success" to true))
    }

    @Synchronized
    private fun summary(call: Call): Reply = Reply.ok(mapOf("success" to true, "result" to mapOf(
        "id_check" to mapOf("status" to idCheckStatus(customer(call)), "new_upload_allowed" to true)
    )))

    private fun idCheckStatus(customer: String) =
        if (requests.values.any { it.customer == customer && it.images.size == 2 }) "IN_PROGRESS" else "NOT_FOUND"

    private fun customer(call: Call) = call.header("Authorization").orEmpty()
}
