/*
 * Stand-in for the balance service (authorization-midware.example/viewmidware/): one account per
 * phone number and month, holding the mutations the run put on it with mutate(); the app only
 * reads them (a month's account and mutations, and the range of months that have any). A signed-in
 * user's phone with nothing booked has an account with balance 0; an unknown phone has none.
 */
package backend

import java.time.Instant
import java.time.YearMonth

class BalanceRoutes(private val backend: Backend) {
    private val months = HashMap<String, java.util.TreeMap<YearMonth, MutableList<Map<String, Any?>>>>()

    /** Books [amount] (negative for a debit) on [phoneNumber]'s account on [date] (yyyy-MM-dd). */
    @Synchronized
    fun mutate(phoneNumber: String, date: String, amount: Long, description: String) {
        val month = YearMonth.from(java.time.LocalDate.parse(date))
        months.getOrPut(phoneKey(phoneNumber)) { java.util.TreeMap() }.getOrPut(month) { ArrayList() }
            .add(mapOf("mutation_amount" to amount, "mutation_date" to date + "T00:00:00Z",
                "translated_description" to description, "original_description" to description,
                "created_at" to Instant.now().toString(), "id" to java.util.UUID.randomUUID().toString()))
    }

    init {
        backend.route("GET", "authorization-midware.example/viewmidware/account/{phone}/{year}/{month}/mutation/") { call ->
            val phone = phoneKey(call.param("phone"))
            val month = YearMonth.of(call.param("year").toInt(), call.param("month").toInt())
            val book = months[phone] ?: java.util.TreeMap<YearMonth, MutableList<Map<String, Any?>>>().takeIf { backend.users.isMember(phone) }
                ?: return@route Reply.error(404, "NOT_FOUND", "No account")
            val start = book.headMap(month).values.flatten().sumOf { it["mutation_amount"] as Long }
            val mutations = book[month].orEmpty()
            val end = start + mutations.sumOf { it["mutation_amount"] as Long }
            Reply.ok(mapOf("rc" to 0, "message" to "OK", "data" to mapOf(
                "account" to mapOf("phone_number" to "0$phone", "year" to "${month.year}", "month" to "${month.monthValue}",
                    "balance_start" to "$start", "balance_end" to "$end", "balance_current" to "${book.values.flatten().sumOf { it["mutation_amount"] as Long }}"),
                "mutations" to mutations.map { it + ("mutation_amount" to "${it["mutation_amount"]}") }
            )))
        }
        backend.route("GET", "authorization-midware.example/viewmidware/garvero/chairman/month_range_mutation/") { call ->
            val book = months[phoneKey(call.query("phone_number").orEmpty())]
            if (book.isNullOrEmpty()) return@route Reply.ok(mapOf("name" to "No mutations yet"))
            Reply.ok(mapOf("name" to "${book.size} months", "start_date" to "${book.firstKey()}-01",
                "end_date" to "${book.lastKey().atEndOfMonth()}"))
        }
    }
}
