package id.belvotra.social_api.data.dto

import app.util2.g_2
import app.util2.h_2

/**
 * This has the same fields as ReactionRequestDto plus reason, and all are nullable, so partial
 * JSON still parses.
 */
@h_2(generateAdapter = true)
data class ReportRequestDto(
        @g_2(name = "briteRia") val briteRia: BriteRiaDto?,
        @g_2(name = "postId") val postId: String?,
        @g_2(name = "postUserId") val postUserId: String?,
        @g_2(name = "sharedPostId") val sharedPostId: String?,
        @g_2(name = "userId") val userId: String?,
        @g_2(name = "reason") val reason: String?
)
