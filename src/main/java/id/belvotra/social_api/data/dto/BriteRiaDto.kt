package id.belvotra.social_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class representing a DTO (Data Transfer Object) for a leader's profile.
 *
 * @property name The leader's name.
 * @property id The leader's ID.
 * @property title The leader's title.
 * @property profileImageURL The URL of the leader's profile image.
 * @property badgeImageURL The URL of the leader's badge image.
 */
@JsonClass(generateAdapter = true)
data class BriteRiaDto(
    @Json(name = "name")
    val name: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "profileImageURL")
    val profileImageURL: String?,
    @Json(name = "badgeImageURL")
    val badgeImageURL: String?,
)
