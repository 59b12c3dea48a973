/*
 * Maps a JSON profile object to nullable strings, one per snake_case key. A missing key leaves its
 * property null.
 */
package id.belvotra.socialproduct.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BriteRiaDto(
    @Json(name = "badge_image_url")
    val badgeImageUrl: String?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "profile_image_url")
    val profileImageUrl: String?,

    @Json(name = "title")
    val title: String?
)
