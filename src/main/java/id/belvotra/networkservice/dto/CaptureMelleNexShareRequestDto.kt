/*
 * Request body carrying a required, non-null draft_id string.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CaptureMelleNexShareRequestDto(
    @Json(name = "draft_id")
    val draftId: String
)
