/*
 * Stand-in for the mission service (v1/mission/ on the host that remote config names, hence "*"):
 * missions are the ones the run offered with offer(); assigning one (per Authorization header)
 * puts its first task in ASSIGNED and the others in QUEUED; a task event completes the member's
 * assigned task of that event, assigns the next queued one and answers with the completed task
 * and its rewards. An event that no assigned task waits for is refused. The summary (home's mission
 * banner) is read from the member's assigned mission. The WA message topics are the ones the run
 * offered with conversation(), each with the task event its message completes. A mission whose
 * last task is completed goes to the member's finished missions (newest first, paged), and its
 * detail is read back by its assignment id; it is then no longer the member's ongoing mission (404).
 * A task offered with a drawer is served with action type "drawer" and that drawer.
 * Datetimes go to the second ("yyyy-MM-dd'T'HH:mm:ss'Z'", the pattern the mission screens parse).
 */
package backend

import java.time.Instant
import java.time.temporal.ChronoUnit

class MissionRoutes(backend: Backend) {
    /** One task of an offered mission: its event name, summary and point reward; a task with a drawer opens it. */
    class Task(val event: String, val summary: String, val points: Int, val drawer: Map<String, Any>? = null)

    private class Offer(val id: String, val summary: String, val tasks: List<Task>)
    private class Assigned(val offer: Offer, val statuses: List<MutableList<Map<String, String>>>, val expires: String)

    /** One WA message topic: the task event its messages complete, its texts and the messages. */
    class Conversation(val event: String, val summary: String, val description: String, vararg val templates: String)

    private val offers = LinkedHashMap<String, Offer>()
    private val conversations = ArrayList<Conversation>()
    private val assigned = HashMap<String, Assigned>()
    private val finished = HashMap<String, MutableList<Assigned>>()

    @Synchronized
    fun offer(id: String, summary: String, vararg tasks: Task) {
        offers[id] = Offer(id, summary, tasks.toList())
    }

    @Synchronized
    fun conversation(topic: Conversation) {
        conversations.add(topic)
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS)

    private fun status(name: String) = mapOf("status" to name, "event_datetime" to now().toString())

    private fun reward(task: Task) = mapOf("type" to "point", "value" to task.points, "display" to "${task.points} Poin")

    private fun member(call: Call) = call.header("Authorization").orEmpty()

    /** The home banner's summary of the member's assigned mission; its sentence names the task now assigned. */
    private fun summary(call: Call): Reply {
        val mission = assigned[member(call)] ?: return Reply.error(404, "MISSION_NOT_FOUND", "No mission assigned")
        val next = mission.offer.tasks.indices.firstOrNull { mission.statuses[it].first()["status"] == "assigned" }
        return Reply.ok(mapOf("result" to mapOf("mission" to mapOf("mission_id" to mission.offer.id, "assignment_id" to "A-" + mission.offer.id,
            "completed_task" to mission.statuses.count { it.first()["status"] == "completed" }, "total_task" to mission.offer.tasks.size,
            "current_server_datetime" to now().toString(), "expiration_datetime" to mission.expires, "summary" to mission.offer.summary,
            "persuasive_sentence" to (next?.let { mission.offer.tasks[it].summary } ?: mission.offer.summary),
            "reward_descriptions" to mission.offer.tasks.map { mapOf("description" to reward(it)["display"], "summary" to it.summary, "type" to "point") }))))
    }

    private fun detail(mission: Assigned): Reply {
        val done = mission.statuses.count { it.first()["status"] == "completed" }
        return Reply.ok(mapOf("result" to mapOf("mission" to mapOf("id" to mission.offer.id, "summary" to mission.offer.summary,
            "status" to if (done == mission.offer.tasks.size) "completed" else "ongoing", "completed_tasks" to done,
            "current_server_datetime" to now().toString(), "expiration_datetime" to mission.expires,
            "reward_achieved" to mission.offer.tasks.filterIndexed { i, _ -> mission.statuses[i].first()["status"] == "completed" }.map(::reward),
            "tasks" to mission.offer.tasks.mapIndexed { i, task -> mapOf("event" to task.event, "summary" to task.summary,
                "sequence_number" to i + 1, "statuses" to mission.statuses[i], "rewards" to listOf(reward(task))) +
                (task.drawer?.let { mapOf("action_type" to "drawer", "drawer" to it) } ?: emptyMap()) }))))
    }

    init {
        backend.route("POST", "*/v1/mission/{missionID}/assign") { call ->
            val offer = offers[call.param("missionID")] ?: return@route Reply.error(404, "MISSION_NOT_FOUND", "Unknown mission")
            assigned[member(call)] = Assigned(offer, offer.tasks.indices.map { mutableListOf(status(if (it == 0) "assigned" else "queued")) },
                now().plus(7, ChronoUnit.DAYS).toString())
            Reply.ok(null)
        }
        backend.route("GET", "*/v1/mission/detail") { call ->
            detail(assigned[member(call)]?.takeIf { it !in finished[member(call)].orEmpty() } ?: return@route Reply.error(404, "MISSION_NOT_FOUND", "No mission assigned"))
        }
        backend.route("GET", "*/v1/mission/assignment/{assignmentID}") { call ->
            detail(finished[member(call)].orEmpty().firstOrNull { "A-" + it.offer.id == call.param("assignmentID") }
                ?: return@route Reply.error(404, "MISSION_NOT_FOUND", "Unknown assignment"))
        }
        backend.route("GET", "*/v1/missions/finished") { call ->
            val page = call.query("page")?.toIntOrNull() ?: 1
            val perPage = call.query("per_page")?.toIntOrNull() ?: 10
            val all = finished[member(call)].orEmpty()
            Reply.ok(mapOf("meta" to mapOf("pagination" to mapOf("count" to all.size, "current_page" to page,
                "has_next_page" to (page * perPage < all.size), "per_page" to perPage)),
                "result" to mapOf("missions" to all.drop((page - 1) * perPage).take(perPage).map { mission ->
                    val done = mission.offer.tasks.indices.filter { mission.statuses[it].first()["status"] == "completed" }
                    mapOf("assignment_id" to "A-" + mission.offer.id, "summary" to mission.offer.summary, "status" to "completed",
                        "completed_task" to done.size, "total_task" to mission.offer.tasks.size,
                        "completed_datetime" to mission.statuses[done.last()].first()["event_datetime"],
                        "current_server_datetime" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                        "expiration_datetime" to Instant.parse(mission.expires).truncatedTo(ChronoUnit.SECONDS).toString(),
                        "reward_achieved" to done.map { reward(mission.offer.tasks[it]) })
                })))
        }
        backend.route("GET", "*/v1/mission/summary") { call -> summary(call) }
        backend.route("GET", "*/v1/conversation") { _ ->
            Reply.ok(mapOf("result" to mapOf("templates" to conversations.map { mapOf("summary" to it.summary,
                "description" to it.description, "task_event_name" to it.event, "attached_image_url" to "",
                "conversation_templates" to it.templates.toList()) })))
        }
        // The welcome screen moves the summary on: a member with no mission gets the one offered last.
        backend.route("PUT", "*/v1/mission/summary") { call ->
            offers.values.lastOrNull()?.takeIf { member(call) !in assigned }?.let { offer -> assigned[member(call)] = Assigned(offer,
                offer.tasks.indices.map { mutableListOf(status(if (it == 0) "assigned" else "queued")) }, now().plus(7, ChronoUnit.DAYS).toString()) }
            summary(call)
        }
        backend.route("POST", "*/v1/mission/{key}/event") { call ->
            val mission = assigned[member(call)]
            val i = mission?.offer?.tasks?.indices?.firstOrNull {
                mission.offer.tasks[it].event == call.string("event") && mission.statuses[it].first()["status"] == "assigned"
            } ?: return@route Reply.error(422, "TASK_NOT_ASSIGNED", "No assigned task for this event")
            mission.statuses[i].add(0, status("completed"))
            mission.statuses.getOrNull(i + 1)?.takeIf { it.first()["status"] == "queued" }?.add(0, status("assigned"))
            if (mission.statuses.all { it.first()["status"] == "completed" }) finished.getOrPut(member(call)) { ArrayList() }.add(0, mission)
            val task = mission.offer.tasks[i]
            Reply.ok(mapOf("result" to mapOf("completed_task" to mission.statuses.count { it.first()["status"] == "completed" },
                "total_task" to mission.offer.tasks.size, "newly_completed_task" to mapOf("summary" to task.summary,
                    "image" to "", "sequence_number" to i + 1, "event" to task.event, "remark" to "", "rewards" to listOf(reward(task))))))
        }
    }
}
