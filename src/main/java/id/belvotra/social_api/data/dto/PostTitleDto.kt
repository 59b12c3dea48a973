package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * No parameter has a default, so the adapter passes every field, and absent keys become null.
 */
@JsonClass(generateAdapter = true)
data class PostTitleDto(
    @JsonName(name = "reactionType") val reactionType: String?,
    @JsonName(name = "reactionCount") val reactionCount: Int?,
    @JsonName(name = "users") val users: List<User?>?
) {

    @JsonClass(generateAdapter = true)
    data class User(
        @JsonName(name = "name") val name: String?,
        @JsonName(name = "id") val id: String?
    )
}
