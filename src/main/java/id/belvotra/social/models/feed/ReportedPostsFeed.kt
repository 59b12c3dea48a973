/*
 * Defines a Post subtype for reported-post feeds that adds no members of its own. Unlike NewsFeed,
 * it carries no JsonClass annotation. The primary constructor passes its arguments through to
 * Post. The second constructor rebuilds any Post as a ReportedPostsFeed by copying the constructor
 * values and then the mutable properties.
 */
package id.belvotra.social.models.feed

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.reaction.Comment

/**
 * The arguments to Post follow Post's order, not this list: briteRia comes before verb. Keep
 * that mapping when changing parameters. score defaults to 0f and sharedByMe to false.
 */
class ReportedPostsFeed constructor(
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
     * Takes all nineteen constructor values from the given post. Explicit score and sharedByMe
     * values override the defaults, so the copy keeps the source's score and share flag.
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
        // These properties sit outside Post's constructor. They are assigned after delegation so
        // the copy matches the source instead of keeping Post's initial values.
        communityName = post.communityName
        isDeleted = post.isDeleted
        isSpam = post.isSpam
        riskFactor = post.riskFactor
        postTitle = post.postTitle

        // Any new settable Post property is carried over only if an assignment is added here.
        // NewsFeed and UserWallFeed keep lists with the same entries.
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
