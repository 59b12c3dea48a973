package id.belvotra.social.models.my_profile_setting.network

import jsonbind.JsonModel
import app.util2.JsonName

/**
 * `id` and `display_text` are required. The other four fields may be absent or null.
 */
@JsonModel(generateAdapter = true)
data class SettingNode(
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "parent_id")
    val parentId: String?,
    @JsonName(name = "display_text")
    val displayText: String,
    @JsonName(name = "action")
    val action: String?,
    @JsonName(name = "url")
    val url: String?,
    @JsonName(name = "deeplink_url")
    val deeplinkUrl: String?
)
