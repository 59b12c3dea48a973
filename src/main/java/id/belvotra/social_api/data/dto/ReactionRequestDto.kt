/*
 * Request body holding a nested BriteRiaDto plus postId, postUserId, sharedPostId and userId
 * strings, each nullable and mapped to its same-named key.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionRequestDto(
    @Json(name = "briteRia") val briteRia: BriteRiaDto?,
    @Json(name = "postId") val postId: String?,
    @Json(name = "postUserId") val postUserId: String?,
    @Json(name = "sharedPostId") val sharedPostId: String?,
    @Json(name = "userId") val userId: String?
)
