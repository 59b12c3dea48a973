/*
 * Stand-in for the group service (api.group.example/v1/user/{userId}/group/...): registration keeps
 * a group as the order summary sends it, under a new group id; an order that already belongs to a
 * registered group is refused (406), as one order can pay for one group only. The group detail is
 * read back from that record: one sequence per member in the order sent, a month apart from the
 * start date; the group starts "initial" with its first sequence open for payment, and is "active" once
 * a payment of it is made. A cancel marks
 * the group and its sequences "cancelled". Unknown groups are 404.
 * Payment: the methods are the ones the run offered (offerPaymentMethod), by category; a payment of
 * a registered group's sequence with one of them is kept with a virtual account number made for it
 * and read back by the payment info until it is cancelled; the sequence is "payment_in_progress"
 * meanwhile. settle() stands in for the payment gateway's settlement notice: the sequence's member
 * wins the item ("order_confirmed", shown as winner); a group cancelled after that refunds it
 * ("refunded", shown). An unknown sequence is 404, an unknown method 400.
 * A user's group list (v1/user/{userId}/groups) holds the registered groups (registration keeps no
 * owner, as above), newest first, ten a page, filtered by group status when one is asked for.
 * A member's order (api.order.shop.example/v1/order) is kept under a new id when its product is in
 * the catalog (CatalogRoutes) and it names the member's phone; otherwise it is refused (400).
 * Previous members (api.member.example/goid/v1/members) are the members of the registered groups,
 * once per phone number, the latest registration first, filtered by a search on name or phone, in
 * pages of the asked limit after last_member_id (each member's id is its phone number).
 * The instalment of a draft (v1/draft/rka_calculation) is the total price of its members' orders'
 * products split over its members, one equal sequence each; no orders, or an unknown one, is 400.
 * Drafts (reviews.backend.example/goid/v1/drafts) are kept as sent under a new id, listed in the
 * order made (name, period, garvero type, item_count = its members), read back, replaced and
 * deleted by id; an unknown draft is 404.
 * Draw ("kocokan") dates: the first draw dates a group type offers are the ones the run opened
 * (openDrawDate), in that order; a type with none is 404. A sequence's dates are one per member, a
 * month apart from the start date asked (400 for a date that isn't yyyy-MM-dd).
 * Possible income (v1/possible_income): the incomes the run credited (creditIncome), newest first,
 * per_page a page, with their total and the sum that makes it.
 * Each kept order has one item ("<order id>-item", the group detail's order_item_id); its tracking
 * history (v1/order/{id}/item/{itemId}/status) holds the order's creation and, once the sequence it
 * pays for is settled, its confirmation, with the catalog product; unknown items are 404. The group
 * detail gives the group's code (as the list), each item's catalog name, and offers cancelling until
 * the group is cancelled. A group's benefit (v1/benefit/{groupId}) sums its items' catalog prices and
 * bonuses (no cashback or points: the run grants none); so does the benefit of a draft's products
 * (v1/benefit/calculate?skus=, an unknown product is 400). A registration holding more promotion
 * products than the limit the run set for its member count (limitPromotions) is refused (406) with
 * that limit ("promotion_limit": garvero_period, limit).
 */
package backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID

class GarveroRoutes(private val backend: Backend) {
    /** Registered groups by group id, each the request body as sent. */
    val groups = LinkedHashMap<String, Map<String, Any?>>()

    /** Cancelled group ids. */
    val cancelled = HashSet<String>()

    /** Ids of the groups a payment was made for. */
    private val started = HashSet<String>()

    /** Offered payment methods by category name. */
    private val methods = LinkedHashMap<String, MutableList<Map<String, Any?>>>()

    /** Payments by sequence id: the method and the virtual account number. */
    private val payments = HashMap<String, Map<String, Any?>>()

    /** Members' orders by order id, each the request body as sent. */
    val orders = LinkedHashMap<String, Map<String, Any?>>()

    /** Group drafts by draft id, each the request body as sent. */
    val drafts = LinkedHashMap<String, Map<String, Any?>>()

    /** Sequence ids whose payment was settled. */
    private val settled = HashSet<String>()

    /** Each order's item tracking history, oldest first. */
    private val tracking = HashMap<String, MutableList<Map<String, Any?>>>()

    private fun track(orderId: String, status: String, text: String) {
        tracking.getOrPut(orderId) { ArrayList() }.add(mapOf("status" to status, "text" to text,
            "timestamp" to DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC).format(Instant.now())))
    }

    /** The payment gateway's settlement of sequence [sequenceId]'s open payment. */
    @Synchronized
    fun settle(sequenceId: String) {
        check(payments.remove(sequenceId) != null) { "No payment for $sequenceId" }
        settled.add(sequenceId)
        @Suppress("UNCHECKED_CAST")
        val member = (groups[sequenceId.substringBeforeLast('-')]?.get("members") as List<Map<String, Any?>>)[sequenceId.substringAfterLast('-').toInt() - 1]
        (member["order_id"] as? String)?.takeIf { it in orders }?.let { track(it, "ORDERCONFIRMED", "Pesanan dikonfirmasi") }
    }

    /** Open first draw dates by garvero type. */
    private val drawDates = HashMap<String, MutableList<LocalDate>>()

    /** Opens [date] as a first draw date for groups of [garveroType]. */
    @Synchronized
    fun openDrawDate(garveroType: String, date: LocalDate) {
        drawDates.getOrPut(garveroType) { ArrayList() }.add(date)
    }

    private fun dateItem(date: LocalDate): Map<String, Any?> = mapOf("date" to date.toString(),
        "date_str" to date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("id"))),
        "weekday" to date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale("id")))

    /** Possible incomes, each a detail row as the service lists it, with its value. */
    private val incomes = ArrayList<Pair<Map<String, Any?>, Long>>()

    /** Credits [value] of [incomeType] from group [groupCode] to the user's possible income. */
    @Synchronized
    fun creditIncome(groupCode: String, incomeType: String, value: Long) {
        incomes.add(0, mapOf("icon_url" to "https://cdn.backend.example/income/$incomeType.png", "group_code" to groupCode,
            "income_type" to incomeType, "income_value" to rupiah(value), "group_created_at" to LocalDate.now().toString(),
            "group_sequence_amount" to rupiah(value * 10)) to value)
    }

    private fun rupiah(value: Long) = "Rp" + "%,d".format(Locale.US, value).replace(',', '.')

    /** Offers payment method [code] named [name] under [category]. */
    @Synchronized
    fun offerPaymentMethod(category: String, code: String, name: String) {
        methods.getOrPut(category) { ArrayList() }.add(mapOf("payment_method_id" to "PM-$code",
            "payment_method_code" to code, "payment_method_name" to name, "payment_method_image" to ""))
    }

    @Suppress("UNCHECKED_CAST")
    private fun detail(groupId: String, group: Map<String, Any?>): Map<String, Any?> {
        val members = group["members"] as List<Map<String, Any?>>
        val start = LocalDate.parse(group["start_date"] as String)
        val isCancelled = groupId in cancelled
        return mapOf(
            "id" to groupId,
            "code" to groupId.take(8).uppercase(),
            "name" to group["group_name"],
            "cancel_button_shown" to !isCancelled,
            "start_date" to group["start_date"],
            "status" to when {
                isCancelled -> "cancelled"
                groupId in started -> "active"
                else -> "initial"
            },
            "sequences" to members.mapIndexed { index, member ->
                val id = "$groupId-${index + 1}"
                mapOf(
                    "id" to id,
                    "number" to index + 1,
                    "member_name" to member["fullname"],
                    "member_phone" to member["phone_number"],
                    "send_to_mum" to member["send_to_mum"],
                    "sequence_date" to start.plusMonths(index.toLong()).toString(),
                    "status" to when {
                        id in settled && isCancelled -> "refunded"
                        isCancelled -> "cancelled"
                        id in settled -> "order_confirmed"
                        id in payments -> "payment_in_progress"
                        index == 0 -> "payment_open"
                        else -> "inactive"
                    },
                    "show_winner" to (id in settled),
                    "item" to mapOf("code" to member["item_code"], "name" to backend.catalog.productOf(member["item_code"] as? String ?: "")?.get("name")),
                    "order" to mapOf("id" to member["order_id"], "order_item_id" to (member["order_id"] as? String)
                        ?.takeIf { it in orders }?.let { "$it-item" })
                )
            }
        )
    }

    /** A group as its owner's list shows it, from its [detail]. */
    @Suppress("UNCHECKED_CAST")
    private fun listItem(detail: Map<String, Any?>): Map<String, Any?> {
        val sequences = detail["sequences"] as List<Map<String, Any?>>
        val next = sequences.firstOrNull { it["status"] == "payment_open" || it["status"] == "payment_in_progress" }
        return mapOf("group_id" to detail["id"], "group_code" to detail["code"],
            "group_name" to detail["name"], "group_status" to detail["status"], "total_sequence" to sequences.size,
            "past_sequence" to sequences.count { it["show_winner"] == true }, "sequence_amount" to 0,
            "next_sequence" to next?.get("number"), "next_due_date" to next?.get("sequence_date"),
            "sequence_status" to next?.get("status"))
    }

    /** The benefit of products [skus] (one a member): their catalog prices and bonuses summed; no cashback or points. */
    private fun benefit(skus: List<String>): Map<String, Any?> {
        val items = skus.mapNotNull { backend.catalog.productOf(it) }
        return mapOf("committed_gtv" to items.sumOf { (it["full_price"] as Number).toLong() }.toString(),
            "estimated_bonus" to items.sumOf { (it["bonus"] as Number).toLong() }, "cashback_total_amount" to 0, "point" to 0,
            "point_reward_eligibility" to false, "benefit_text" to "")
    }

    /** The most promotion products a group of each member count may hold, as the run set them. */
    private val promotionLimits = HashMap<Int, Int>()

    /** Lets a group of [memberCount] members hold at most [limit] promotion products. */
    @Synchronized
    fun limitPromotions(memberCount: Int, limit: Int) {
        promotionLimits[memberCount] = limit
    }

    /** Pays the sent sequence of a registered group with an offered method. */
    @Synchronized
    private fun pay(call: Call): Reply {
        val sequenceId = call.string("sequence_id").orEmpty()
        val groupId = sequenceId.substringBeforeLast('-')
        @Suppress("UNCHECKED_CAST")
        val count = (groups[groupId]?.get("members") as? List<*>)?.size ?: 0
        if (sequenceId.substringAfterLast('-').toIntOrNull() !in 1..count || groupId in cancelled) {
            return Reply.error(404, "SEQUENCE-404", "Sequence $sequenceId not found")
        }
        val method = methods.values.flatten().firstOrNull { it["payment_method_code"] == call.string("payment_method_code") }
            ?: return Reply.error(400, "PAYMENT-400", "Unknown payment method ${call.string("payment_method_code")}")
        val vaNumber = "8808" + "%08d".format(payments.size + 1)
        payments[sequenceId] = method + mapOf("va_number" to vaNumber)
        started.add(groupId)
        return Reply.ok(mapOf("result" to mapOf("sequence_id" to sequenceId, "payment_instruction" to mapOf(
            "status_code" to 201, "transaction_status" to "pending", "order_id" to call.string("request_id"),
            "payment_type" to method["payment_method_code"],
            "payment_accounts" to listOf(mapOf("name" to "va_number", "value" to vaNumber))))))
    }

    init {
        backend.route("POST", "api.group.example/v1/user/{userId}/group/register") { call ->
            @Suppress("UNCHECKED_CAST")
            val members = call.body["members"] as? List<Map<String, Any?>> ?: emptyList()
            if (members.isEmpty()) return@route Reply.error(400, "GROUP-400", "members are required")
            val taken = groups.values.flatMap { group ->
                @Suppress("UNCHECKED_CAST")
                (group["members"] as List<Map<String, Any?>>).map { it["order_id"] }
            }.toSet()
            members.firstOrNull { it["order_id"] in taken }?.let { member ->
                return@route Reply.error(406, "GROUP-406", "Order ${member["order_id"]} is already in a group")
            }
            val limit = promotionLimits[members.size]
            if (limit != null && members.count { backend.catalog.productOf(it["item_code"] as? String ?: "")?.get("is_promotion") == true } > limit) {
                return@route Reply(406, mapOf("error" to mapOf("code" to "GROUP-406", "message" to "Too many promotion products"),
                    "promotion_limit" to mapOf("garvero_period" to members.size, "limit" to limit)))
            }
            val groupId = UUID.randomUUID().toString()
            groups[groupId] = call.body
            Reply.ok(mapOf("result" to mapOf("group_id" to groupId)))
        }
        backend.route("GET", "api.group.example/v1/user/{userId}/groups") { call ->
            val status = call.query("status").orEmpty()
            val mine = groups.map { (id, group) -> detail(id, group) }
                .filter { status.isEmpty() || it["status"] == status }.reversed()
            val page = call.query("page")?.toIntOrNull() ?: 1
            val pages = (mine.size + 9) / 10
            Reply.ok(mapOf("meta" to mapOf("page" to page, "pages" to pages, "next_page" to if (page < pages) page + 1 else 0),
                "result" to mapOf("data" to mine.drop((page - 1) * 10).take(10).map(::listItem))))
        }
        backend.route("GET", "api.group.example/v1/user/{userId}/group/{groupId}") { call ->
            val group = groups[call.param("groupId")]
                ?: return@route Reply.error(404, "GROUP-404", "Group ${call.param("groupId")} not found")
            Reply.ok(mapOf("result" to detail(call.param("groupId"), group)))
        }
        backend.route("GET", "api.group.example/v1/benefit/calculate") { call ->
            val skus = call.query("skus").orEmpty().split(',').filter { it.isNotBlank() }
            if (skus.isEmpty() || skus.any { !backend.catalog.hasProduct(it) }) {
                return@route Reply.error(400, "BENEFIT-400", "Unknown products ${call.query("skus")}")
            }
            Reply.ok(mapOf("result" to benefit(skus)))
        }
        backend.route("GET", "api.group.example/v1/benefit/{groupId}") { call ->
            @Suppress("UNCHECKED_CAST")
            val members = synchronized(this) { groups[call.param("groupId")]?.get("members") as List<Map<String, Any?>>? }
                ?: return@route Reply.error(404, "GROUP-404", "Group ${call.param("groupId")} not found")
            Reply.ok(mapOf("result" to benefit(members.map { it["item_code"] as? String ?: "" })))
        }
        backend.route("PATCH", "api.group.example/v1/user/{userId}/group/{groupId}/cancel") { call ->
            if (call.param("groupId") !in groups) {
                return@route Reply.error(404, "GROUP-404", "Group ${call.param("groupId")} not found")
            }
            cancelled.add(call.param("groupId"))
            Reply(200, null)
        }
        backend.route("POST", "api.order.shop.example/v1/order") { call ->
            val code = call.string("productCode").orEmpty()
            if (call.string("phoneNumber").isNullOrBlank() || !backend.catalog.hasProduct(code)) {
                return@route Reply.error(400, "ORDER-400", "An order needs the member's phone and a catalog product")
            }
            val id = "order-${UUID.randomUUID()}"
            synchronized(this) { orders[id] = call.body; track(id, "ORDERCREATED", "Pesanan dibuat") }
            Reply.ok(mapOf("result" to mapOf("ID" to id, "productCode" to code, "status" to "OK", "partnerStatus" to "CREATED",
                "shippingCost" to 0, "insuranceCost" to 0, "prices" to emptyList<Any>())))
        }
        backend.route("GET", "api.order.shop.example/v1/order/{orderId}/item/{itemId}/status") { call ->
            val orderId = call.param("orderId")
            val (order, history) = synchronized(this) { orders[orderId] to tracking[orderId]?.toList() }
            if (order == null || call.param("itemId") != "$orderId-item") {
                return@route Reply.error(404, "ORDER-404", "Order item ${call.param("itemId")} not found")
            }
            val code = order["productCode"] as String
            Reply.ok(mapOf("result" to mapOf("history" to history, "logistic" to null,
                "product" to mapOf("code" to code, "name" to backend.catalog.productOf(code)?.get("name")))))
        }
        backend.route("GET", "api.member.example/goid/v1/members") { call ->
            val search = call.query("search").orEmpty().trim()
            val all = synchronized(this) {
                @Suppress("UNCHECKED_CAST")
                groups.values.reversed().flatMap { it["members"] as List<Map<String, Any?>> }
            }.distinctBy { it["phone_number"] }.filter { member ->
                search.isEmpty() || listOf(member["fullname"], member["phone_number"]).any { (it as? String).orEmpty().contains(search, true) }
            }
            val after = all.indexOfFirst { it["phone_number"] == call.query("last_member_id") } + 1
            val limit = call.query("limit")?.toIntOrNull() ?: 10
            Reply.ok(mapOf("result" to mapOf("members" to all.drop(after).take(limit).map {
                mapOf("id" to it["phone_number"], "member_id" to it["phone_number"], "name" to it["fullname"],
                    "phone_number" to it["phone_number"])
            })))
        }
        backend.route("GET", "api.group.example/v1/draft/rka_calculation") { call ->
            val ids = call.query("order_ids").orEmpty().split(',').filter { it.isNotBlank() }
            val prices = synchronized(this) { ids.map { id -> orders[id]?.let { backend.catalog.price(it["productCode"] as String) } } }
            if (ids.isEmpty() || null in prices) return@route Reply.error(400, "RKA-400", "Unknown orders ${call.query("order_ids")}")
            val rka = prices.sumOf { it!! } / ids.size
            Reply.ok(mapOf("result" to mapOf("rka" to rka, "discount" to 0, "details" to ids.indices.map {
                mapOf("sequence_number" to it + 1, "voucher" to 0, "discount" to 0, "final_rka" to rka)
            })))
        }
        val draftsBase = "reviews.backend.example/goid/v1/drafts"
        backend.route("POST", draftsBase) { call ->
            val id = UUID.randomUUID().toString()
            synchronized(this) { drafts[id] = call.body }
            Reply.ok(mapOf("result" to mapOf("id" to id)))
        }
        backend.route("GET", draftsBase) {
            Reply.ok(mapOf("result" to synchronized(this) { drafts.map { (id, draft) ->
                mapOf("id" to id, "name" to draft["name"], "period" to draft["period"],
                    "item_count" to (draft["members"] as? List<*>)?.size, "garvero_type" to draft["garvero_type"])
            } }))
        }
        backend.route("GET", "$draftsBase/{draftId}") { call ->
            val draft = synchronized(this) { drafts[call.param("draftId")] }
                ?: return@route Reply.error(404, "DRAFT-404", "Draft ${call.param("draftId")} not found")
            Reply.ok(mapOf("result" to draft))
        }
        backend.route("PUT", "$draftsBase/{draftId}") { call ->
            synchronized(this) { drafts.replace(call.param("draftId"), call.body) }
                ?: return@route Reply.error(404, "DRAFT-404", "Draft ${call.param("draftId")} not found")
            Reply(200, null)
        }
        backend.route("DELETE", "$draftsBase/{draftId}") { call ->
            synchronized(this) { drafts.remove(call.param("draftId")) }
                ?: return@route Reply.error(404, "DRAFT-404", "Draft ${call.param("draftId")} not found")
            Reply(200, null)
        }
        backend.route("GET", "api.group.example/v1/available_date") { call ->
            val dates = synchronized(this) { drawDates[call.query("garvero_type")]?.toList() }
                ?: return@route Reply.error(404, "DATE-404", "No draw dates for ${call.query("garvero_type")}")
            Reply.ok(mapOf("result" to dates.map(::dateItem)))
        }
        backend.route("GET", "api.group.example/v1/sequence_date") { call ->
            val start = runCatching { LocalDate.parse(call.query("start_date")) }.getOrNull()
                ?: return@route Reply.error(400, "DATE-400", "Bad start date ${call.query("start_date")}")
            Reply.ok(mapOf("result" to (0 until (call.query("member")?.toIntOrNull() ?: 0)).map { index ->
                dateItem(start.plusMonths(index.toLong())) + ("drawing_date" to index + 1)
            }))
        }
        backend.route("GET", "api.group.example/v1/possible_income") { call ->
            val all = synchronized(this) { incomes.toList() }
            val page = call.query("page")?.toIntOrNull() ?: 1
            val perPage = call.query("per_page")?.toIntOrNull() ?: 20
            val pages = (all.size + perPage - 1) / perPage
            Reply.ok(mapOf("total_possible_income" to rupiah(all.sumOf { it.second }),
                "possible_income_formula" to all.joinToString(" + ") { rupiah(it.second) } + " = <b>" + rupiah(all.sumOf { it.second }) + "</b>",
                "details" to all.drop((page - 1) * perPage).take(perPage).map { it.first },
                "meta" to mapOf("page" to page, "pages" to pages, "next_page" to if (page < pages) page + 1 else 0)))
        }
        backend.route("GET", "api.group.example/v1/payment_list") {
            Reply.ok(mapOf("result" to synchronized(this) { methods.map { (name, list) -> mapOf("name" to name, "methods" to list) } }))
        }
        backend.route("POST", "api.group.example/v1/user/{userId}/payment") { call -> pay(call) }
        backend.route("GET", "api.group.example/v1/payment/info") { call ->
            val payment = synchronized(this) { payments[call.query("sequence_id")] }
                ?: return@route Reply.error(404, "PAYMENT-404", "No payment for sequence ${call.query("sequence_id")}")
            Reply.ok(mapOf("result" to mapOf("payment_method_name" to payment["payment_method_name"],
                "payment_method_image" to "", "countdown_second" to 86400,
                "payment_accounts" to listOf(mapOf("name" to "va_number", "text" to "Virtual Account", "value" to payment["va_number"])))))
        }
        backend.route("POST", "api.group.example/v1/payment/cancel") { call ->
            val payment = synchronized(this) { payments.remove(call.string("sequence_id")) }
                ?: return@route Reply.error(404, "PAYMENT-404", "No payment for sequence ${call.string("sequence_id")}")
            Reply.ok(mapOf("result" to mapOf("transaction_status" to "cancel", "status_code" to "200",
                "order_id" to call.string("sequence_id"), "payment_type" to payment["payment_method_code"])))
        }
    }
}
