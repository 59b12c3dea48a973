/*
 * Request body with a single text field, which Moshi writes under the key text_content.
 */
package id.belvotra.social.feature.community.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ZenteRiaToTimelineRequest(
    @Json(name = "text_content")
    val textContent: String
)
