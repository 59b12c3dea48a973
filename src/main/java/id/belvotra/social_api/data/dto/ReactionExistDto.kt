package id.belvotra.social_api.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * Both fields are nullable, so a response missing either key still parses.
 */
@h_2(generateAdapter = true)
data class ReactionExistDto(
        @g_2(name = "reactionId") val reactionId: String?,
        @g_2(name = "isSpam") val isSpam: Boolean?
)
