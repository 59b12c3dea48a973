/*
 * Maps a review JSON object. The author comes from the leader_profile key, images is a list of
 * ImageDto, and every property defaults to null when its key is absent.
 */
package id.belvotra.socialproduct.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewDto(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "text_content")
    val textContent: String? = null,

    @Json(name = "leader_profile")
    val briteRia: BriteRiaDto? = null,

    @Json(name = "images")
    val images: List<ImageDto>? = null,

    @Json(name = "badge_label")
    val badgeLabel: String? = null
)
