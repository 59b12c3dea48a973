/*
 * Models a JSON response whose optional "result" array lists draft items; a missing key leaves the
 * list null.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GetMelleNexListResponse(
    @Json(name = "result") val result: List<DraftItemDto>? = null,
) {
    /**
     * Each item field is nullable and defaults to null; memberCount maps to the JSON key
     * "item_count".
     */
    @JsonClass(generateAdapter = true)
    data class DraftItemDto(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "period") val period: Int? = null,
        @Json(name = "item_count") val memberCount: Int? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "garvero_type") val garveroType: String? = null,
    )
}
