package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * "result" has no default, so a response without it cannot be decoded.
 */
@JsonClass(generateAdapter = true)
data class GetMelleNexDetailResponse(
    @JsonName(name = "result") val result: MelleNexDto,
)
