/*
 * Describes the JSON shape of one feed post so Moshi can decode it into Kotlin objects. The
 * top-level class holds the post's fields, and two nested classes hold link-preview metadata and
 * indexed image URLs. Every property is nullable with no default, so a key missing from the JSON
 * decodes to null instead of failing.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. sharedPostData is itself a FeedResultDto, so the
 * inner post of a shared post is decoded by the same adapter, as deep as the JSON nests. Reaction
 * counts are typed as String, so callers must parse them before doing arithmetic.
 */
@JsonClass(generateAdapter = true)
data class FeedResultDto(
    @Json(name = "imageURLInfo") val imageURLInfo: List<ImageUrlInfo>?,
    @Json(name = "likeReactionId") val likeReactionId: String?,
    @Json(name = "reportReactionCount") val reportReactionCount: String?,
    @Json(name = "sharedByMe") val sharedByMe: Boolean?,
    @Json(name = "sharedPostData") val sharedPostData: FeedResultDto?,
    @Json(name = "media") val media: List<MediaDto?>?,
    @Json(name = "metaData") val metaData: MetaData?,
    @Json(name = "reportReactionId") val reportReactionId: String?,
    @Json(name = "isDeleted") val isDeleted: Boolean?,
    @Json(name = "likeReactionCount") val likeReactionCount: String?,
    @Json(name = "communityName") val communityName: String?,
    @Json(name = "postTitle") val postTitle: PostTitleDto?,
    @Json(name = "id") val id: String?,
    @Json(name = "communityId") val communityId: String?,
    @Json(name = "event") val event: String?,
    @Json(name = "objectId") val objectId: String?,
    @Json(name = "riskFactor") val riskFactor: Double?,
    @Json(name = "briteRia") val briteRia: BriteRiaDto?,
    @Json(name = "commentReactionCount") val commentReactionCount: String?,
    @Json(name = "isPinned") val isPinned: Boolean?,
    @Json(name = "groupPostId") val groupPostId: String?,
    @Json(name = "verb") val verb: String?,
    @Json(name = "shareReactionCount") val shareReactionCount: String?,
    @Json(name = "textContent") val textContent: String?,
    @Json(name = "postId") val postId: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "originalPostedTime") val originalPostedTime: String?,
    @Json(name = "actorId") val actorId: String?,
    @Json(name = "imageURLs") val imageURLs: List<String>?,
    @Json(name = "latestComments") val latestComments: List<LatestCommentsDto?>?,
    @Json(name = "isSpam") val isSpam: Boolean?,
    @Json(name = "time") val time: String?,
    @Json(name = "score") val score: Double?,
    @Json(name = "postActionURL") val postActionURL: String?
) {
    // Holds link-preview data. The JSON keys imageurl, sitename and mediatype are all lowercase,
    // and the @Json names map them onto camelCase properties.
    @JsonClass(generateAdapter = true)
    data class MetaData(
        @Json(name = "favicon") val favicon: String?,
        @Json(name = "imageurl") val imageUrl: String?,
        @Json(name = "sitename") val siteName: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "mediatype") val mediaType: String?,
        @Json(name = "url") val url: String?
    )

    // Pairs an image URL with its index and is kept apart from the plain imageURLs strings. index
    // is nullable, so any ordering by it must handle missing values.
    @JsonClass(generateAdapter = true)
    data class ImageUrlInfo(
        @Json(name = "index") val index: Int?,
        @Json(name = "url") val url: String?
    )
}
