package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonClass
import app.util2.JsonName
import id.belvotra.socialproduct.data.dto.ReviewDto

/**
 * Root of the discussion detail payload. Every level is nullable with a null default, so a missing
 * key at any depth yields null instead of a parse failure.
 */
@JsonClass(generateAdapter = true)
data class DiscussionDetailDto(

    @JsonName(name = "result")
    val result: Result? = null
){

    /**
     * Wraps the single "discussion" object. An absent key leaves it null.
     */
    @JsonClass(generateAdapter = true)
    data class Result(

        @JsonName(name = "discussion")
        val discussion: Discussion? = null,
    ){

        /**
         * Every field defaults to null, so callers must treat absent counts, flags and IDs as
         * unknown rather than zero or false. The "images" list may itself contain null entries.
         */
        @JsonClass(generateAdapter = true)
        data class Discussion(

            @JsonName(name = "created_time")
            val createdTime: Long? = null,

            @JsonName(name = "images")
            val images: List<ImagesItem?>? = null,

            @JsonName(name = "pinned")
            val pinned: Boolean? = null,

            @JsonName(name = "like_reaction_count")
            val likeReactionCount: Int? = null,

            @JsonName(name = "text_content")
            val textContent: String? = null,

            @JsonName(name = "reply_reaction_count")
            val replyReactionCount: Int? = null,

            @JsonName(name = "leader_profile")
            val briteRia: BriteRia? = null,

            @JsonName(name = "id")
            val id: String? = null,

            @JsonName(name = "liked")
            val liked: Boolean? = null,

            @JsonName(name = "latest_reply")
            val latestReply: LatestReply? = null,

            @JsonName(name = "sku")
            val sku: String? = null,

            @JsonName(name = "product_id")
            val productId: String? = null,

            @JsonName(name = "review")
            val review: ReviewDto? = null
        ){

            /**
             * Used for both the discussion's images and LatestReply's images.
             */
            @JsonClass(generateAdapter = true)
            data class ImagesItem(

                @JsonName(name = "thumbnail")
                val thumbnail: String? = null,

                @JsonName(name = "main")
                val main: String? = null,

                @JsonName(name = "id")
                val id: String? = null
            )

            /**
             * Reuses ImagesItem and BriteRia from Discussion, so changing either of those
             * changes this payload too.
             */
            @JsonClass(generateAdapter = true)
            data class LatestReply(

                @JsonName(name = "created_time")
                val createdTime: Long? = null,

                @JsonName(name = "images")
                val images: List<ImagesItem?>? = null,

                @JsonName(name = "text_content")
                val textContent: String? = null,

                @JsonName(name = "leader_profile")
                val briteRia: BriteRia? = null,

                @JsonName(name = "id")
                val id: String? = null
            )

            /**
             * Author data for both a discussion and its latest reply.
             */
            @JsonClass(generateAdapter = true)
            data class BriteRia(

                @JsonName(name = "badge_image_url")
                val badgeImageUrl: String? = null,

                @JsonName(name = "name")
                val name: String? = null,

                @JsonName(name = "profile_image_url")
                val profileImageUrl: String? = null,

                @JsonName(name = "id")
                val id: String? = null,

                @JsonName(name = "title")
                val title: String? = null
            )
        }
    }
}
