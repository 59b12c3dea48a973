package id.belvotra.mission_api.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Every field defaults to null, so an empty JSON object gives a reward with all fields null.
 */
@h_2(generateAdapter = true)
data class RewardDto(
    @g_2(name = "type") val type: String? = null,
    @g_2(name = "value") val value: Int? = null,
    @g_2(name = "display") val display: String? = null,
)
