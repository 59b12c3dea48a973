/*
 * Holds one required MelleNexDto that JSON carries under the "result" key.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GetMelleNexDetailResponse(
    @Json(name = "result") val result: MelleNexDto,
)
