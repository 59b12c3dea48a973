/*
 * Models the JSON body of a discussion replies response as nested Moshi data classes. The
 * top-level object holds a result, the result holds a list of replies, and each reply carries its
 * author profile and a list of images. Every property has a default, so an absent key becomes an
 * empty string, 0, false, an empty list or a default nested object instead of making parsing fail.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DiscussionRepliesDto(
    @Json(name = "result")
    val result: ResultDto = ResultDto()
) {
    @JsonClass(generateAdapter = true)
    data class ResultDto(
        @Json(name = "reply")
        val reply: List<ReplyItemDto> = listOf()
    ) {
        /**
         * The JSON key leader_profile is read into the property briteRia. createdTime is a Long
         * that stays 0 when the key is absent.
         */
        @JsonClass(generateAdapter = true)
        data class ReplyItemDto(
            @Json(name = "created_time")
            val createdTime: Long = 0,
            @Json(name = "images")
            val images: List<ImagesItemDto> = listOf(),
            @Json(name = "pinned")
            val pinned: Boolean = false,
            @Json(name = "like_reaction_count")
            val likeReactionCount: Int = 0,
            @Json(name = "text_content")
            val textContent: String = "",
            @Json(name = "leader_profile")
            val briteRia: BriteRiaDto = BriteRiaDto(),
            @Json(name = "id")
            val id: String = "",
            @Json(name = "liked")
            val liked: Boolean = false
        ) {
            @JsonClass(generateAdapter = true)
            data class BriteRiaDto(
                @Json(name = "badge_image_url")
                val badgeImageUrl: String = "",
                @Json(name = "name")
                val name: String = "",
                @Json(name = "profile_image_url")
                val profileImageUrl: String = "",
                @Json(name = "id")
                val id: String = "",
                @Json(name = "title")
                val title: String = ""
            )

            /**
             * Each image entry holds a thumbnail string and a main string under one id.
             */
            @JsonClass(generateAdapter = true)
            data class ImagesItemDto(
                @Json(name = "thumbnail")
                val thumbnail: String = "",
                @Json(name = "main")
                val main: String = "",
                @Json(name = "id")
                val id: String = ""
            )
        }
    }
}
