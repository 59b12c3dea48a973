/*
 * Has the same fields as ReactionRequestDto plus a nullable reason string, and each property is
 * mapped to the JSON key of the same name.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportRequestDto(
        @Json(name = "briteRia") val briteRia: BriteRiaDto?,
        @Json(name = "postId") val postId: String?,
        @Json(name = "postUserId") val postUserId: String?,
        @Json(name = "sharedPostId") val sharedPostId: String?,
        @Json(name = "userId") val userId: String?,
        @Json(name = "reason") val reason: String?
)
