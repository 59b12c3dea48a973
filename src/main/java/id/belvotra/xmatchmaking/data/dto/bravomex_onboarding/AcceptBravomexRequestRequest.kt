/*
 * Request body for accepting a bravomex request, serialized as {"is_participation_confirmed":
 * <bool>}.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex_onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptBravomexRequestRequest(
    @Json(name = "is_participation_confirmed")
    val isParticipationConfirmed: Boolean,
)
