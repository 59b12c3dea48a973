package id.belvotra.social2.data.dto

import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property has a default, so LatestReplyDto() is valid and serves as DiscussionDto's default
 * latestReply when that key is absent.
 */
@JsonClass(generateAdapter = true)
internal data class LatestReplyDto(
    @JsonName(name = "created_time")
    val createdTime: Long = 0,
    @JsonName(name = "id")
    val id: String = "",
    @JsonName(name = "leader_profile")
    val briteRia: BriteRiaDto = BriteRiaDto(),
    @JsonName(name = "text_content")
    val textContent: String = "",
    @JsonName(name = "images")
    val images: List<ImageDto> = listOf()
)
