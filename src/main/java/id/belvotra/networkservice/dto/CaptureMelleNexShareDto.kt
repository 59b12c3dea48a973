/*
 * Models a response whose result may hold a garvero_draft object with a garvero_draft_share_id
 * string; each level is nullable, so absent or null keys decode to null.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CaptureMelleNexShareDto(
    @Json(name = "result")
    val result: Result?
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "garvero_draft")
        val melleNex: MelleNex?
    ) {
        @JsonClass(generateAdapter = true)
        data class MelleNex(
            @Json(name = "garvero_draft_share_id")
            val melleNexShareId: String?
        )
    }
}
