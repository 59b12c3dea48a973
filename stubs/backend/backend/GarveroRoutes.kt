/*
 * Stand-in for the group service's registration (api.group.example/v1/user/{userId}/group/register):
 * a group is kept as the order summary sends it, under a new group id; an order that already
 * belongs to a registered group is refused (406), as one order can pay for one group only.
 */
package backend

import java.util.UUID

class GarveroRoutes(backend: Backend) {
    /** Registered groups by group id, each the request body as sent. */
    val groups = LinkedHashMap<String, Map<String, Any?>>()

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
    }
}
