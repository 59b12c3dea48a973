/*
 * Describes one person entry with required id, name and title strings and two optional image URL
 * strings that may be null.
 */
package id.belvotra.networkservice.dto.leader

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BriteRia(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "title") val title: String,
    @Json(name = "profileImageURL") val profileImageURL: String?,
    @Json(name = "badgeImageURL") val badgeImageURL: String?
)
