/*
 * Defines the JSON shape of a discussion detail response for Moshi: a top-level object holds
 * result, which holds discussion, which carries the post's text, counters, flags, images, author
 * profile, newest reply and a nested review. Every property is nullable and defaults to null, so
 * an absent key leaves that property null instead of failing the parse. Each level is read by its
 * own adapter, which hands the inner object to the adapter for the next level down.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import id.belvotra.socialproduct.data.dto.ReviewDto

/**
 * generateAdapter = true makes Moshi use a dedicated adapter class for this type instead of
 * reflection, and every nested class below carries the same annotation so each gets its own
 * adapter.
 */
@JsonClass(generateAdapter = true)
data class DiscussionDetailDto(

    @Json(name = "result")
    val result: Result? = null
){

    @JsonClass(generateAdapter = true)
    data class Result(

        @Json(name = "discussion")
        val discussion: Discussion? = null,
    ){

        @JsonClass(generateAdapter = true)
        data class Discussion(

            @Json(name = "created_time")
            val createdTime: Long? = null,

            @Json(name = "images")
            val images: List<ImagesItem?>? = null,

            @Json(name = "pinned")
            val pinned: Boolean? = null,

            @Json(name = "like_reaction_count")
            val likeReactionCount: Int? = null,

            @Json(name = "text_content")
            val textContent: String? = null,

            @Json(name = "reply_reaction_count")
            val replyReactionCount: Int? = null,

            @Json(name = "leader_profile")
            val briteRia: BriteRia? = null,

            @Json(name = "id")
            val id: String? = null,

            @Json(name = "liked")
            val liked: Boolean? = null,

            @Json(name = "latest_reply")
            val latestReply: LatestReply? = null,

            @Json(name = "sku")
            val sku: String? = null,

            @Json(name = "product_id")
            val productId: String? = null,

            @Json(name = "review")
            val review: ReviewDto? = null
        ){

            /**
             * One image entry with an id and two string variants, shared by Discussion and
             * LatestReply.
             */
            @JsonClass(generateAdapter = true)
            data class ImagesItem(

                @Json(name = "thumbnail")
                val thumbnail: String? = null,

                @Json(name = "main")
                val main: String? = null,

                @Json(name = "id")
                val id: String? = null
            )

            /**
             * Reuses ImagesItem and BriteRia from Discussion, so changing either of those
             * changes this payload too.
             */
            @JsonClass(generateAdapter = true)
            data class LatestReply(

                @Json(name = "created_time")
                val createdTime: Long? = null,

                @Json(name = "images")
                val images: List<ImagesItem?>? = null,

                @Json(name = "text_content")
                val textContent: String? = null,

                @Json(name = "leader_profile")
                val briteRia: BriteRia? = null,

                @Json(name = "id")
                val id: String? = null
            )

            /**
             * Profile block read from leader_profile in both Discussion and LatestReply, and any
             * of its five strings may be null on its own.
             */
            @JsonClass(generateAdapter = true)
            data class BriteRia(

                @Json(name = "badge_image_url")
                val badgeImageUrl: String? = null,

                @Json(name = "name")
                val name: String? = null,

                @Json(name = "profile_image_url")
                val profileImageUrl: String? = null,

                @Json(name = "id")
                val id: String? = null,

                @Json(name = "title")
                val title: String? = null
            )
        }
    }
}
