/*
 * Describes one settings entry as read from JSON. id and display_text must be present and
 * non-null, while parent_id, action, url and deeplink_url may be null or absent.
 */
package id.belvotra.social.models.my_profile_setting.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SettingNode(
    @Json(name = "id")
    val id: String,
    @Json(name = "parent_id")
    val parentId: String?,
    @Json(name = "display_text")
    val displayText: String,
    @Json(name = "action")
    val action: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "deeplink_url")
    val deeplinkUrl: String?
)
