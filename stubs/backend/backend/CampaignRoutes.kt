/*
 * Stand-in for the campaign banner content service (v1/banner_content on the content service of
 * the host that remote config names, hence "*"): the campaign pages are the ones the run published
 * with publish(); a request gets those of the ids it names (bannerIds, comma-separated). A page's
 * banners (v2/banner_content?page=, e.g. Belvotra Point's "rewards") are the pages published on it.
 */
package backend

class CampaignRoutes(backend: Backend) {
    private val campaigns = LinkedHashMap<String, Map<String, Any?>>()

    /** Publishes a campaign page on [page] with its body [texts] in order and one share button. */
    @Synchronized
    fun publish(id: String, name: String, vararg texts: String, page: String = "campaign") {
        campaigns[id] = mapOf("id" to id, "name" to name, "banner_image_url" to "https://cdn.backend.example/campaigns/$id.png",
            "page" to page, "content_body" to texts.mapIndexed { i, text -> mapOf("index" to i, "resource_type" to "text", "text" to text) },
            "buttons" to listOf(mapOf("button_type" to "share", "visibility" to "visible", "button_text" to "Bagikan", "share_text" to name)))
    }

    init {
        backend.route("GET", "*/content_service_goid/v1/banner_content") { call ->
            val ids = call.query("bannerIds").orEmpty().split(',').map(String::trim)
            Reply.ok(ids.mapNotNull { campaigns[it] })
        }
        backend.route("GET", "*/content_service_goid/v2/banner_content") { call ->
            Reply.ok(mapOf("result" to mapOf("banners" to synchronized(this) { campaigns.values.filter { it["page"] == call.query("page") } })))
        }
    }
}
