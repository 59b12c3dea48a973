/*
 * Models a post in a community news feed as a Post subtype that adds no fields of its own. The
 * primary constructor passes its arguments straight to Post, so Moshi's generated adapter can
 * build it from JSON. The secondary constructor converts an existing Post in two steps. First it
 * passes the constructor-backed values, then it assigns the properties that Post's constructor
 * does not take.
 */
package id.belvotra.social.models.feed

import com.squareup.moshi.JsonClass

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment

/**
 * With the generated adapter, a JSON object that omits score or sharedByMe gets 0F or false.
 */
@JsonClass(generateAdapter = true)
class CommunityNewsFeed (
    actorId: String,
    id: String,
    objectId: String,
    textContent: String?,
    imageURLs: Array<String>?,
    imageURLInfo: Array<ImageUrlInfo>?,
    verb: String,
    time: String,
    score: Float = 0F,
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
): Post(
    actorId = actorId,
    id = id,
    objectId = objectId,
    textContent = textContent,
    imageURLs = imageURLs,
    imageURLInfo = imageURLInfo,
    verb = verb,
    time = time,
    score = score,
    briteRia = briteRia,
    likeReactionId = likeReactionId,
    likeReactionCount = likeReactionCount,
    commentReactionCount = commentReactionCount,
    shareReactionCount = shareReactionCount,
    latestComments = latestComments,
    sharedByMe = sharedByMe,
    sharedPostData = sharedPostData,
    reportReactionId = reportReactionId,
    reportReactionCount = reportReactionCount
) {
    /**
     * Arrays, comments and sharedPostData are passed as references, so the new object shares them
     * with the source post and does not copy them.
     */
    constructor(post: Post): this(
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
        reportReactionId = post.reportReactionId,
        reportReactionCount = post.reportReactionCount,
    ) {
        // These properties are not constructor parameters, so they have to be set after
        // construction. A property left out here keeps whatever value Post's own initializer gives
        // it, not the source post's value.
        this.communityName = post.communityName
        this.isDeleted = post.isDeleted
        this.isSpam = post.isSpam
        this.riskFactor = post.riskFactor
        this.postTitle = post.postTitle
        this.postId = post.postId
        this.communityId = post.communityId
        this.metaData = post.metaData
        this.originalPostedTime = post.originalPostedTime
        this.lastUpdatedAt = post.lastUpdatedAt
        this.event = post.event
        this.label = post.label
        this.media = post.media
    }
}
