/*
 * Stand-in for the auto-post service (v1/placeholders, v1/templates/post at the base host): a
 * placeholder is what the run opened with openPlaceholder() (the backend makes one when a group
 * event happens); publishing keeps the post and marks the placeholder shared. Caption templates
 * are the ones the run created, listed by event.
 */
package backend

class AutoPostRoutes(backend: Backend) {
    private val placeholders = HashMap<String, MutableMap<String, Any?>>()
    private val templates = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** What each publish sent, by reference id. */
    val published = ArrayList<Pair<String, Map<String, Any?>>>()

    /** A placeholder for [referenceId] and [event] with its hashtags, not yet shared. */
    @Synchronized
    fun openPlaceholder(referenceId: String, event: String, label: String, vararg tags: String) {
        placeholders["$referenceId/$event"] = mutableMapOf("event" to event, "label" to label, "media" to emptyList<Any>(),
            "status" to "open", "tags" to tags.toList())
    }

    @Synchronized
    fun templates(event: String): List<Map<String, Any?>> = templates.values.filter { it["event"] == event }

    init {
        backend.route("GET", "api.backend.example/v1/placeholders/{reference_id}") { call ->
            val placeholder = placeholders["${call.param("reference_id")}/${call.query("event")}"]
            if (placeholder == null) Reply.error(404, "PS-001", "Placeholder not found")
            else Reply.ok(mapOf("result" to mapOf("placeholder" to placeholder)))
        }
        backend.route("POST", "api.backend.example/v1/placeholders/{reference_id}") { call ->
            val placeholder = placeholders["${call.param("reference_id")}/${call.string("event")}"]
            when {
                placeholder == null -> Reply.error(404, "PS-001", "Placeholder not found")
                placeholder["status"] == "shared" -> Reply.error(400, "PS-002", "Placeholder already shared")
                else -> {
                    placeholder["status"] = "shared"
                    published.add(call.param("reference_id") to call.body)
                    Reply.ok(null)
                }
            }
        }
        backend.route("GET", "api.backend.example/v1/templates/post") { call ->
            Reply.ok(mapOf("result" to mapOf("post" to templates(call.query("event").orEmpty()))))
        }
        backend.route("POST", "api.backend.example/v1/templates/post") { call ->
            val id = "tpl-${templates.size + 1}"
            val template = mutableMapOf<String, Any?>("id" to id, "event" to call.string("event"),
                "template" to call.string("template"), "visibility" to "private")
            templates[id] = template
            Reply.ok(mapOf("result" to mapOf("post" to template)))
        }
        backend.route("PUT", "api.backend.example/v1/templates/post/{post_template_id}") { call ->
            val template = templates[call.param("post_template_id")]
            if (template == null) Reply.error(404, "PT-404", "Template not found")
            else { template["template"] = call.string("template"); Reply.ok(null) }
        }
    }
}
