/*
 * Nullable reactionId and isSpam values, each mapped to the JSON key of the same name.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionExistDto(
        @Json(name = "reactionId") val reactionId: String?,
        @Json(name = "isSpam") val isSpam: Boolean?
)
