package id.belvotra.xmatchmaking.data.dto.participations

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The payload must hold result.role with both flags, non-null, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class ParticipationDto(
    @JsonName(name = "result")
    val result: Result
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "role")
        val role: Role
    ) {
        @JsonClass(generateAdapter = true)
        data class Role(
            @JsonName(name = "is_zalvatro")
            val isZalvatro: Boolean,
            @JsonName(name = "is_bravomex")
            val isBravomex: Boolean
        )
    }
}
