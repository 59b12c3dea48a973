/*
 * Carries the content of a post that is being created or shared: author id, text, images, optional
 * community and link-preview metadata and, for shares, the ids of the original and current post
 * and of the original poster. Four companion factories each fill the subset of fields that fits a
 * community or timeline post or share, leaving the rest at their defaults. New posts carry images
 * but no post ids, while shares carry post ids and keep an empty image list.
 */
package id.belvotra.social.models.post

import id.belvotra.social.models.feed.ImageUrlInfo
import io.github.ponnamkarthik.richlinkpreview.MetaData

data class PostInfo(
    val leaderId: String,
    val textContent: String,
    val originalPostId: String? = null,
    val currentPostId: String? = null,
    val imageURLInfo: ArrayList<ImageUrlInfo> = ArrayList(),
    val communityName: String? = null,
    val communityId: String? = null,
    val metaData: MetaData? = null,
    val originalPostedByUserId: String? = null
) {
    companion object {
        fun getPostInfoForCommunityPost(
            userId: String,
            textualContent: String,
            imageUrls: ArrayList<ImageUrlInfo>,
            communityId: String?,
            communityName: String?,
            metaData: MetaData?
        ) = PostInfo(
            leaderId = userId,
            textContent = textualContent,
            imageURLInfo = imageUrls,
            communityName = communityName,
            communityId = communityId,
            metaData = metaData
        )

        /**
         * The image list stays at its empty default, and actorId is stored as
         * originalPostedByUserId.
         */
        fun getPostInfoForCommunitySharePost(
            userId: String,
            textualContent: String,
            originalPostId: String?,
            currentPostId: String?,
            communityId: String?,
            communityName: String?,
            metaData: MetaData?,
            actorId: String?
        ) = PostInfo(
            leaderId = userId,
            textContent = textualContent,
            originalPostId = originalPostId,
            currentPostId = currentPostId,
            communityName = communityName,
            communityId = communityId,
            metaData = metaData,
            originalPostedByUserId = actorId


        )

        /**
         * Leaves both community fields null, together with all post ids and the original poster.
         */
        fun getPostInfoForUserTimelinePost(
            userId: String,
            textualContent: String,
            imageUrlInfo: ArrayList<ImageUrlInfo>,
            metaData: MetaData?
        ) = PostInfo(leaderId = userId, textContent = textualContent, imageURLInfo = imageUrlInfo, metaData = metaData)

        /**
         * Matches the community share except that communityId and communityName stay null; actorId
         * again becomes originalPostedByUserId.
         */
        fun getPostInfoForUserTimelineSharePost(
            userId: String,
            textualContent: String,
            originalPostId: String?,
            currentPostId: String?,
            metaData: MetaData?,
            actorId: String?
        ) = PostInfo(
            leaderId = userId,
            textContent = textualContent,
            originalPostId = originalPostId,
            currentPostId = currentPostId,
            metaData = metaData,
            originalPostedByUserId = actorId
        )


    }
}
