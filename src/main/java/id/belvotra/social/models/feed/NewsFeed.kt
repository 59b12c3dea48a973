/*
 * Defines a Post subtype for news feed entries, annotated so that Moshi builds a JSON adapter for
 * it. The primary constructor forwards every argument to Post. The second constructor turns any
 * existing Post into a NewsFeed: it copies the values Post's constructor takes, then the mutable
 * properties set after construction.
 */
package id.belvotra.social.models.feed

import com.squareup.moshi.JsonClass
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment

/**
 * The arguments to Post follow Post's order, not this list: briteRia comes before verb. Keep
 * that mapping when adding or moving a parameter. score and sharedByMe default to 0f and false.
 */
@JsonClass(generateAdapter = true)
class NewsFeed constructor(
    actorId: String,
    id: String,
    objectId: String,
    textContent: String?,
    imageURLs: Array<String>?,
    imageURLInfo: Array<ImageUrlInfo>?,
    verb: String,
    time: String,
    score: Float = 0f,
    briteRia: BriteRia,
    likeReactionId: String?,
    likeReactionCount: Int,
    commentReactionCount: Int,
    shareReactionCount: Int,
    latestComments: Array<Comment>?,
    sharedByMe: Boolean = false,
    sharedPostData: Post?,
    reportReactionId: String?,
    reportReactionCount: Int
) : Post(
    actorId,
    id,
    objectId,
    textContent,
    imageURLs,
    imageURLInfo,
    briteRia,
    verb,
    time,
    score,
    likeReactionId,
    likeReactionCount,
    commentReactionCount,
    shareReactionCount,
    latestComments,
    sharedByMe,
    sharedPostData,
    reportReactionId,
    reportReactionCount,
) {
    /**
     * Copies all nineteen constructor values from the source. score and sharedByMe are passed
     * explicitly, so the source's values replace the 0f and false defaults.
     */
    constructor(post: Post) : this(
        actorId = post.actorId,
        id = post.id,
        objectId = post.objectId,
        textContent = post.textContent,
        imageURLs = post.imageURLs,
        imageURLInfo = post.imageURLInfo,
        verb = post.verb,
        time = post.time,
        score = post.score,
        briteRia = post.briteRia,
        likeReactionId = post.likeReactionId,
        likeReactionCount = post.likeReactionCount,
        commentReactionCount = post.commentReactionCount,
        shareReactionCount = post.shareReactionCount,
        latestComments = post.latestComments,
        sharedByMe = post.sharedByMe,
        sharedPostData = post.sharedPostData,
        reportReactionId=post.reportReactionId,
        reportReactionCount=post.reportReactionCount
    ) {
        // These properties are not constructor parameters. Without these assignments, the copy
        // would keep Post's initial values for them instead of the source's.
        communityName = post.communityName
        isDeleted = post.isDeleted
        isSpam = post.isSpam
        riskFactor = post.riskFactor
        postTitle = post.postTitle

        // The second group is copied the same way. A property added to Post reaches a NewsFeed
        // copy only if it is also assigned in this list.
        postId = post.postId
        communityId = post.communityId
        metaData = post.metaData
        originalPostedTime = post.originalPostedTime
        lastUpdatedAt = post.lastUpdatedAt
        event = post.event
        label = post.label
        media =post.media

    }
}
