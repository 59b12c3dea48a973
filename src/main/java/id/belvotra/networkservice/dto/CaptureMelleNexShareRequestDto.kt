package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * draftId is non-null, so its adapter fails on a body that lacks draft_id or sets it to null.
 */
@JsonClass(generateAdapter = true)
data class CaptureMelleNexShareRequestDto(
    @JsonName(name = "draft_id")
    val draftId: String
)
