/*
 * Describes a JSON body as nested immutable types: a result holding a role, which holds two
 * boolean flags, each type with a Moshi adapter.
 */
package id.belvotra.xmatchmaking.data.dto.participations

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ParticipationDto(
    @Json(name = "result")
    val result: Result
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "role")
        val role: Role
    ) {
        /**
         * Both flags are non-null, so parsing fails when either key is absent.
         */
        @JsonClass(generateAdapter = true)
        data class Role(
            @Json(name = "is_zalvatro")
            val isZalvatro: Boolean,
            @Json(name = "is_bravomex")
            val isBravomex: Boolean
        )
    }
}
