package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property has a default, so a response that omits any key still decodes; missing fields
 * become empty strings, empty lists, zero or false, never null.
 */
@JsonClass(generateAdapter = true)
data class DiscussionRepliesDto(
    @JsonName(name = "result")
    val result: ResultDto = ResultDto()
) {
    @JsonClass(generateAdapter = true)
    data class ResultDto(
        @JsonName(name = "reply")
        val reply: List<ReplyItemDto> = listOf()
    ) {
        @JsonClass(generateAdapter = true)
        data class ReplyItemDto(
            @JsonName(name = "created_time")
            val createdTime: Long = 0,
            @JsonName(name = "images")
            val images: List<ImagesItemDto> = listOf(),
            @JsonName(name = "pinned")
            val pinned: Boolean = false,
            @JsonName(name = "like_reaction_count")
            val likeReactionCount: Int = 0,
            @JsonName(name = "text_content")
            val textContent: String = "",
            @JsonName(name = "leader_profile")
            val briteRia: BriteRiaDto = BriteRiaDto(),
            @JsonName(name = "id")
            val id: String = "",
            @JsonName(name = "liked")
            val liked: Boolean = false
        ) {
            @JsonClass(generateAdapter = true)
            data class BriteRiaDto(
                @JsonName(name = "badge_image_url")
                val badgeImageUrl: String = "",
                @JsonName(name = "name")
                val name: String = "",
                @JsonName(name = "profile_image_url")
                val profileImageUrl: String = "",
                @JsonName(name = "id")
                val id: String = "",
                @JsonName(name = "title")
                val title: String = ""
            )

            @JsonClass(generateAdapter = true)
            data class ImagesItemDto(
                @JsonName(name = "thumbnail")
                val thumbnail: String = "",
                @JsonName(name = "main")
                val main: String = "",
                @JsonName(name = "id")
                val id: String = ""
            )
        }
    }
}
