/*
 * Models a JSON object whose optional result object carries an id key, which is read into
 * draftUid; both default to null.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateMelleNexResponse(
    @Json(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "id")
        val draftUid: String? = null
    )
}
