/*
 * Models a reaction summary: a reaction type, a count and a list of users, each with a name and an
 * id. Unlike the style models, no property has a default, so every constructor argument must be
 * passed, null included.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PostTitleDto(
    @Json(name = "reactionType") val reactionType: String?,
    @Json(name = "reactionCount") val reactionCount: Int?,
    @Json(name = "users") val users: List<User?>?
) {

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "name") val name: String?,
        @Json(name = "id") val id: String?
    )
}
