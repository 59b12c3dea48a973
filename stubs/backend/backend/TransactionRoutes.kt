/*
 * Stand-in for the leader transaction ledger (ledger.backend.example/goid/, the transaction
 * history screen's TransactionApiService): each leader's transactions are the ones the run booked
 * with book(); a month's summary counts and sums them against the month before, and the history
 * lists that month's newest first, a page at a time. A signed-in user with nothing booked has an
 * empty ledger; an unknown leader has none.
 */
package backend

import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.UUID

class TransactionRoutes(private val backend: Backend) {
    private val ledgers = HashMap<String, MutableList<Map<String, Any>>>()

    /** Books a transaction of [amount] for [leaderId] at [time]; returns its id. */
    @Synchronized
    fun book(leaderId: String, time: Instant, type: String, amount: Long, description: String): String {
        val id = UUID.randomUUID().toString()
        ledgers.getOrPut(leaderId) { ArrayList() }.add(mapOf("id" to id, "type" to type, "amount" to amount,
            "reference_id" to "REF-" + id.take(8), "description" to description, "transaction_time" to time.epochSecond))
        return id
    }

    init {
        val base = "ledger.backend.example/goid/v1/transaction/{userId}"
        backend.route("GET", "$base/summary") { call ->
            val ledger = ledger(call.param("userId")) ?: return@route noLedger()
            val month = month(call)
            val current = ledger.filter { monthOf(it) == month }
            val previous = ledger.filter { monthOf(it) == month.minusMonths(1) }
            Reply.ok(mapOf("result" to mapOf("transaction_summary" to mapOf(
                "transactions" to current.size, "previous_transactions" to previous.size,
                "transactions_amount" to current.sumOf { it["amount"] as Long },
                "previous_transactions_amount" to previous.sumOf { it["amount"] as Long }
            ))))
        }
        backend.route("GET", "$base/history") { call ->
            val ledger = ledger(call.param("userId")) ?: return@route noLedger()
            val month = month(call)
            val page = call.query("page")?.toIntOrNull() ?: 1
            val limit = call.query("limit")?.toIntOrNull() ?: 10
            val all = ledger.filter { monthOf(it) == month }.sortedByDescending { it["transaction_time"] as Long }
            val meta = mapOf("page" to page, "has_next_page" to (all.size > page * limit), "limit" to limit)
            Reply.ok(mapOf("result" to mapOf("transaction_history" to all.drop((page - 1) * limit).take(limit), "meta" to meta)))
        }
    }

    private fun ledger(leader: String) = ledgers[leader] ?: emptyList<Map<String, Any>>().takeIf { backend.users.isUser(leader) }

    private fun noLedger() = Reply.error(404, "TRX-404", "No transactions for this leader")

    private fun month(call: Call) = YearMonth.of(call.query("year")!!.toInt(), call.query("month")!!.toInt())

    private fun monthOf(transaction: Map<String, Any>) =
        YearMonth.from(Instant.ofEpochSecond(transaction["transaction_time"] as Long).atZone(ZoneId.systemDefault()))
}
