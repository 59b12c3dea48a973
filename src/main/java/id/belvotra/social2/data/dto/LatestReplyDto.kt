/*
 * Holds the newest reply shown with a discussion, mapped from snake_case JSON keys by its Json
 * annotations. Every property has a default, so an absent latest_reply in a discussion yields an
 * empty reply object.
 */
package id.belvotra.social2.data.dto

import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LatestReplyDto(
    @Json(name = "created_time")
    val createdTime: Long = 0,
    @Json(name = "id")
    val id: String = "",
    @Json(name = "leader_profile")
    val briteRia: BriteRiaDto = BriteRiaDto(null, null, null, null, null),
    @Json(name = "text_content")
    val textContent: String = "",
    @Json(name = "images")
    val images: List<ImageDto> = listOf()
)
