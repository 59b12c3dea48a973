/*
 * Describes one banner button. visibility, button_type and button_text are required and have no
 * defaults, while share_text, link_type and action_url may be absent or null.
 */
package id.belvotra.campaign.galdevio.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ButtonsItem(
    @Json(name = "share_text")
    val shareText: String? = null,

    @Json(name = "visibility")
    val visibility: String,

    @Json(name = "button_type")
    val buttonType: String,

    @Json(name = "button_text")
    val buttonText: String,

    @Json(name = "link_type")
    val linkType : String?= null,

    @Json(name = "action_url")
    val actionUrl: String? = null
)
