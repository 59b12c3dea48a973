/*
 * Holds one social feed post as decoded from JSON, with its text, images, author data in briteRia,
 * reaction counters and an optional nested post when it is a share. The instance methods turn
 * these raw fields into display values: ordered image URLs, counts with their suffixes, a View
 * visibility constant and title pieces. All counts go through the companion's formatCount, and
 * formattedLikeCount is public so a like count can be formatted without a Post. The fields are
 * mutable vars, so incrementCommentCount and getImageUrlDetails change the instance they are
 * called on.
 */
package id.belvotra.social.models.post

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.squareup.moshi.JsonClass
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.leaderprofiledata.data.dto.briteria.LeaderIdAndName
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.models.feed.ImageUrlInfo
import id.belvotra.social.models.post.reaction.Comment
import io.github.ponnamkarthik.richlinkpreview.MetaData
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format

/**
 * Moshi generates a JSON adapter for this class, and the constructor defaults fill in properties
 * that are missing from the JSON.
 */
@JsonClass(generateAdapter = true)
open class Post(
    var actorId: String,
    var id: String,
    var objectId: String,
    var textContent: String?,
    var imageURLs: Array<String>?, // bisa null
    var imageURLInfo: Array<ImageUrlInfo>?, // bisa null
    var briteRia: BriteRia,
    var verb: String,
    var time: String,
    var score: Float = 0f,
    var likeReactionId: String?,
    var likeReactionCount: Int = 0,
    var commentReactionCount: Int = 0,
    var shareReactionCount: Int = 0,
    var latestComments: Array<Comment>?,
    var sharedByMe: Boolean = false,
    var sharedPostData: Post?,
    var reportReactionId: String?,
    var reportReactionCount: Int = 0,
    var riskFactor: Float = 0f,
    var isSpam: Boolean = false,
    var isDeleted: Boolean = false,
    var communityName: String? = null,//optional
    var postTitle: PostTitle? = null,

    var postId: String = "",
    var communityId: String? = null,
    var metaData: MetaData? = null,
    var originalPostedTime: String? = null,
    var lastUpdatedAt: Long? = null,
    var ignoreLikeUpdate: Boolean = false,
    var isPinned: Boolean? = false,
    var event: String? = null,
    var label: String? = null,
    var media: Array<ProductRecommendationMediaDto>? = null,

    var postActionURL: String? = null
) : PostTimeElapse(){

    /**
     * Gives PostTimeElapse originalPostedTime rather than time, so the value is null whenever the
     * original posted time was not set.
     */
    override val timeStr: String?
        get() = originalPostedTime

    /**
     * Compares field by field, recursing into sharedPostData and into array contents, so two
     * separately decoded copies of one post are equal. id, communityId, metaData,
     * originalPostedTime, ignoreLikeUpdate and isPinned take no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs exactly the same runtime class, so an instance of a subclass is never equal to a
        // plain Post.
        if (other?.javaClass != this.javaClass) return false

        other as Post

        return ( actorId == other.actorId &&
                textContent == other.textContent &&
                imageURLs.contentEquals(other.imageURLs) &&
                latestComments.contentEquals(other.latestComments) &&
                imageURLInfo.contentEquals(other.imageURLInfo) &&
                objectId == other.objectId &&
                time == other.time &&
                verb == other.verb &&
                briteRia == other.briteRia &&
                likeReactionId == other.likeReactionId &&
                likeReactionCount == other.likeReactionCount &&
                commentReactionCount == other.commentReactionCount &&
                shareReactionCount == other.shareReactionCount &&
                sharedByMe == other.sharedByMe &&
                communityName == other.communityName &&
                postId == other.postId &&
                isEqualsForNullable(postTitle, other.postTitle)&&
                isSharedPostDataEquals(sharedPostData,other.sharedPostData) &&
                isDeleted == other.isDeleted &&
                isEqualsForNullable(lastUpdatedAt, other.lastUpdatedAt) &&
                riskFactor.equals(other.riskFactor) &&
                isSpam == other.isSpam &&
                reportReactionId == other.reportReactionId &&
                reportReactionCount == other.reportReactionCount &&
                score.equals(other.score) &&
                event == other.event &&
                label == other.label &&
                media.contentEquals(other.media))&&
                postActionURL == other.postActionURL
    }

    fun getBadgeImageUrl(): String? = this.briteRia.badgeImageURL

    fun getFormatedPostTitle(context: Context): ArrayList<Pair<LeaderIdAndName, PostTitle.TitleStyle?>> {
        val title = this.postTitle
        // Without a title the caller gets an empty list instead of null.
        return if (title != null) title.getFormattedPostTitle(context)!! else arrayListOf()
    }

    /**
     * Prefers imageURLInfo and falls back to imageURLs, which may itself be null, when the info
     * array is null or empty.
     */
    fun getImageUrlDetails(): Array<String>? {
        val imageUrlInfoInfo: Array<ImageUrlInfo>? = this.imageURLInfo
        if(imageUrlInfoInfo.isNullOrEmpty()){
            return this.imageURLs
        }
        if(imageUrlInfoInfo.size > 1){
            // Sorts the post's own array in place, so the stored order changes. Infos with index
            // 2, 0, 1 come out as the URLs for indexes 0, 1, 2.
            imageUrlInfoInfo.sortBy { it.index }
        }
        val urls: ArrayList<String> = imageUrlInfoInfo
            .mapTo(ArrayList(imageUrlInfoInfo.size)) { it.url }
        return urls.toTypedArray()
    }

    fun getLeaderName(): CharSequence? = this.briteRia.name
    fun getBriteRiaImage(): String? = this.briteRia.profileImageURL


    fun getLikeCount(context: Context): CharSequence {
        return formattedLikeCount(likeReactionCount, context)
    }

    /**
     * True only when the formatted title has at least one piece, so a title that formats to an
     * empty list counts as no title.
     */
    fun hasTitle(context: Context): Boolean{
        val title = this.postTitle
        if(title != null){
            val titles = title.getFormattedPostTitle(context)!!
            if(titles.size>0){
                return true
            }
        }

        return false
    }

    /**
     * Copies references, so arrays, briteRia and sharedPostData are shared with the source.
     * ignoreLikeUpdate and isPinned keep their defaults.
     */
    constructor(
        post: Post
    ): this(
        actorId = post.actorId,
        id = post.id,
        objectId = post.objectId,
        textContent = post.textContent,
        imageURLs = post.imageURLs,
        imageURLInfo = post.imageURLInfo,
        briteRia = post.briteRia,
        verb = post.verb,
        time = post.time,
        score = post.score,
        likeReactionId = post.likeReactionId,
        likeReactionCount = post.likeReactionCount,
        commentReactionCount = post.commentReactionCount,
        shareReactionCount = post.shareReactionCount,
        latestComments = post.latestComments,
        sharedByMe = post.sharedByMe,
        sharedPostData = post.sharedPostData,
        reportReactionId = post.reportReactionId,
        reportReactionCount = post.reportReactionCount
    ){
        // These fields are left at their defaults by the delegated call and are copied here. A
        // copy of a plain Post therefore compares equal to its source.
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
        this.score = post.score
        this.event = post.event
        this.label = post.label
        this.media = post.media
        this.postActionURL = post.postActionURL
    }

    /**
     * For a share this returns the inner post, which is the content that would be shared again.
     * Otherwise it returns this post.
     */
    fun originalShareablePost(): Post?{
        return if(isASharedPost()){
            sharedPostData
        }else{
            this
        }
    }

    /**
     * Treats two nulls as equal and exactly one null as unequal. Otherwise it defers to equals.
     */
    private fun<T> isEqualsForNullable(objThis: T?, objOther: T?):Boolean{
        if(objThis == null && objOther == null){
            return true
        }
        if(objThis != null && objOther != null){
            return objThis.equals(objOther)
        }
        return false
    }

    /**
     * Same null handling as isEqualsForNullable, but equals on the inner Post runs the full field
     * comparison again, one nesting level at a time.
     */
    private fun isSharedPostDataEquals(sharedPostData: Post?, other: Post?): Boolean {
        if(sharedPostData == null && other == null){
            return true
        }
        if(sharedPostData != null && other != null){
            return sharedPostData.equals(other)
        }
        return false
    }

    /**
     * Returns the View constant directly, so a binding can apply it to the community heading
     * without a branch.
     */
    fun communityHeadingVisibilityStatus(): Int {
        return if(isCommunityPost()){
            View.VISIBLE
        }else {
            View.GONE
        }
    }

    // Falls back to the feed id when no post id is set
    fun getActivityId() : String{
        return postId ?: id
    }

    fun getCommentCount(): CharSequence = formatCount(commentReactionCount)

    fun getReportCount(): CharSequence = formatCount(reportReactionCount)

    fun getReportCountAsNumber(): Int = reportReactionCount

    fun getShareCount(): CharSequence = formatCount(shareReactionCount)


    fun hasTextContent(): Boolean {
        // Trims first, so whitespace-only text counts as no content. A null textContent stays null
        // and also gives false.
        return !TextUtils.isEmpty(textContent?.trim())
    }

    fun incrementCommentCount(){
        // Changes only the local counter, with no bound and no server update.
        commentReactionCount++
    }

    fun isASharedPost(): Boolean {
        return sharedPostData != null
    }

    fun isASharedTimelinePost(): Boolean {
        // Community shares are left out, so this holds only for shares made outside a community.
        return isASharedPost() && !isCommunityPost()
    }

    fun isAutoPostFromSocialProduct(): Boolean {
        // Needs both one of the two product events and a non-empty postActionURL. Either event
        // alone, with the URL null or empty, gives false.
        return ("ProductReviewCreated" == event ||
                "ProductDiscussionCreated" == event) &&!postActionURL.isNullOrEmpty()
    }

    fun isCommunityPost(): Boolean {
        // Needs both a non-empty communityName and a non-null communityId. An empty-string
        // communityId still passes.
        return !this.communityName.isNullOrEmpty() && this.communityId != null
    }

    companion object{
        /**
         * A zero count gives an empty string with no suffix at all. Any other count is followed by
         * a space and then the suffix. With the default empty suffixes, as used for comment, share
         * and report counts, 5 becomes "5 " with a trailing space.
         */
        private fun formatCount(count: Int, suffixTextSingular: String = "", suffixTextPlural: String = "") =
            if(count == 0){
                ""
            }else {
                // Sets '.' as the grouping separator and ',' as the decimal separator.
                val symbols = DecimalFormatSymbols().apply {
                    decimalSeparator = ','
                    groupingSeparator = '.'
                }
                val formattedString = DecimalFormat("", symbols).format(count)
                "$formattedString " + if (count == 1) {
                    suffixTextSingular
                } else {
                    suffixTextPlural
                }
            }

        /**
         * Reads both suffixes from string resources, so the wording follows the context's locale.
         * A count of 1 gives "1 " followed by like_singular.
         */
        fun formattedLikeCount(count: Int, context: Context): String{
            val suffixTextSingular = context.getString(R.string.like_singular)
            val suffixTextPlural = context.getString(R.string.like_plural)

            return formatCount(count, suffixTextSingular, suffixTextPlural)
        }

    }
}
