/*
 * Stand-in for the group service (api.group.example/v1/user/{userId}/group/...): registration keeps
 * a group as the order summary sends it, under a new group id; an order that already belongs to a
 * registered group is refused (406), as one order can pay for one group only. The group detail is
 * read back from that record: one sequence per member in the order sent, a month apart from the
 * start date; the group starts "initial" with its first sequence open for payment. A cancel marks
 * the group and its sequences "cancelled". Unknown groups are 404.
 */
package backend

import java.time.LocalDate
import java.util.UUID

class GarveroRoutes(backend: Backend) {
    /** Registered groups by group id, each the request body as sent. */
    val groups = LinkedHashMap<String, Map<String, Any?>>()

    /** Cancelled group ids. */
    val cancelled = HashSet<String>()

    @Suppress("UNCHECKED_CAST")
    private fun detail(groupId: String, group: Map<String, Any?>): Map<String, Any?> {
        val members = group["members"] as List<Map<String, Any?>>
        val start = LocalDate.parse(group["start_date"] as String)
        val isCancelled = groupId in cancelled
        return mapOf(
            "id" to groupId,
            "name" to group["group_name"],
            "start_date" to group["start_date"],
            "status" to if (isCancelled) "cancelled" else "initial",
            "sequences" to members.mapIndexed { index, member ->
                mapOf(
                    "id" to "$groupId-${index + 1}",
                    "number" to index + 1,
                    "member_name" to member["fullname"],
                    "member_phone" to member["phone_number"],
                    "send_to_mum" to member["send_to_mum"],
                    "sequence_date" to start.plusMonths(index.toLong()).toString(),
                    "status" to when {
                        isCancelled -> "cancelled"
                        index == 0 -> "payment_open"
                        else -> "inactive"
                    },
                    "item" to mapOf("code" to member["item_code"]),
                    "order" to mapOf("id" to member["order_id"])
                )
            }
        )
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
            val groupId = UUID.randomUUID().toString()
            groups[groupId] = call.body
            Reply.ok(mapOf("result" to mapOf("group_id" to groupId)))
        }
        backend.route("GET", "api.group.example/v1/user/{userId}/group/{groupId}") { call ->
            val group = groups[call.param("groupId")]
                ?: return@route Reply.error(404, "GROUP-404", "Group ${call.param("groupId")} not found")
            Reply.ok(mapOf("result" to detail(call.param("groupId"), group)))
        }
        backend.route("PATCH", "api.group.example/v1/user/{userId}/group/{groupId}/cancel") { call ->
            if (call.param("groupId") !in groups) {
                return@route Reply.error(404, "GROUP-404", "Group ${call.param("groupId")} not found")
            }
            cancelled.add(call.param("groupId"))
            Reply(200, null)
        }
    }
}
