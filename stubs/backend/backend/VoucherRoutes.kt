/*
 * Stand-in for the voucher service's search (api.voucher.example; the app asks for the absolute
 * path /v1/voucher/search, so it arrives without the host): the vouchers are the ones the run
 * issued with issue(); a search answers those of the asked service type whose code starts with
 * the asked code (all of them when no code is sent). The count (v1/vouchers/count, home's voucher
 * tile) is how many the run issued.
 */
package backend

import java.util.UUID

class VoucherRoutes(backend: Backend) {
    private val vouchers = ArrayList<Map<String, Any?>>()

    /** Issues a voucher [code] for [serviceType] giving [amount] off; returns its id. */
    @Synchronized
    fun issue(code: String, serviceType: String, amount: String, description: String): String {
        val id = UUID.randomUUID().toString()
        vouchers.add(mapOf("id" to id, "code" to code, "service_type" to serviceType, "description" to description,
            "highlight" to "$amount off", "reward" to mapOf("amount" to amount, "message" to "$amount off")))
        return id
    }

    init {
        backend.route("GET", "*/v1/vouchers/count") { Reply.ok(mapOf("result" to mapOf("vouchers" to vouchers.size))) }
        backend.route("GET", "v1/voucher/search") { call ->
            val code = call.query("code")
            val type = call.query("service_type").orEmpty()
            Reply.ok(mapOf("result" to mapOf("vouchers" to vouchers.filter {
                (it["service_type"] as String).equals(type, true) && (code == null || (it["code"] as String).startsWith(code, true))
            })))
        }
    }
}
