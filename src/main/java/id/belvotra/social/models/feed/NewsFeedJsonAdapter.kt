/*
 * Converts NewsFeed objects to and from JSON objects with Moshi, passing each property's value to
 * an adapter for its type that is looked up once from the Moshi instance in the constructor.
 * fromJson reads keys in any order into local variables, matching names through a fixed options
 * table. It then builds the object with the primary constructor or, when score or sharedByMe was
 * absent, with a reflectively found constructor that applies their defaults. Properties outside
 * the constructor are assigned afterwards, and only when the JSON supplied them, so absent keys
 * keep the object's own initial values. toJson writes all properties back under the same names in
 * a fixed order.
 */
package id.belvotra.social.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.PostTitle
import id.belvotra.social.models.post.reaction.Comment
import io.github.ponnamkarthik.richlinkpreview.MetaData
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
class NewsFeedJsonAdapter(moshi: Moshi) : JsonAdapter<NewsFeed>() {
    override fun toString(): String = "GeneratedJsonAdapter(NewsFeed)"

    /**
     * Filled by the first fromJson call that needs defaults and reused afterwards, so the
     * reflective lookup normally runs once; volatile so a constructor stored by one thread is seen
     * by others, and two threads arriving together at worst both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewsFeed>? = null

    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson: index 8 is score, 15 sharedByMe, 34 riskFactor, and any other name
     * yields -1. Renaming or reordering an entry needs the same change in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("actorId", "id", "objectId", "textContent", "imageURLs", "imageURLInfo", "verb", "time",
                "score", "briteRia", "likeReactionId", "likeReactionCount", "commentReactionCount",
                "shareReactionCount", "latestComments", "sharedByMe", "sharedPostData", "reportReactionId",
                "reportReactionCount", "communityId", "communityName", "event", "ignoreLikeUpdate", "isDeleted",
                "isPinned", "isSpam", "label", "lastUpdatedAt", "media", "metaData", "originalPostedTime",
                "postActionURL", "postId", "postTitle", "riskFactor")

    /**
     * One adapter per Java type is shared by every property of that type, here actorId, id,
     * objectId, verb, time and postId; the trailing name only labels the property in Moshi's
     * lookup errors. This adapter returns null for a JSON null, so fromJson checks each result
     * itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actorId")

    /**
     * Used for the optional strings, where a JSON null simply yields null, unlike the
     * stringAdapter branches that throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "textContent")

    /**
     * Types.arrayOf builds the Array<String> type so Moshi can supply an array adapter; the other
     * array adapters below are built the same way, and each yields null for a JSON null.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = 
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "imageURLs")

    private val nullableArrayOfImageUrlInfoAdapter: JsonAdapter<Array<ImageUrlInfo>?> = 
            moshi.adapter(Types.arrayOf(ImageUrlInfo::class.java), emptySet(), "imageURLInfo")

    /**
     * Shared by score and riskFactor; both throw when the JSON value is null.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "score")

    private val briteRiaAdapter: JsonAdapter<BriteRia> = moshi.adapter(BriteRia::class.java, emptySet(),
            "briteRia")

    /**
     * Shared by the four reaction counts: likeReactionCount, commentReactionCount,
     * shareReactionCount and reportReactionCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "likeReactionCount")

    private val nullableArrayOfCommentAdapter: JsonAdapter<Array<Comment>?> = 
            moshi.adapter(Types.arrayOf(Comment::class.java), emptySet(), "latestComments")

    /**
     * Reads sharedByMe as well as ignoreLikeUpdate, isDeleted and isSpam, so a JSON null for any
     * of them throws instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "sharedByMe")

    private val nullablePostAdapter: JsonAdapter<Post?> = moshi.adapter(Post::class.java, emptySet(), "sharedPostData")

    /**
     * javaObjectType asks for the boxed Boolean so isPinned can hold an explicit null, which
     * booleanAdapter would reject.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isPinned")

    /**
     * Boxed Long for the same reason: lastUpdatedAt may be set to null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "lastUpdatedAt")

    private val nullableArrayOfProductRecommendationMediaDtoAdapter: JsonAdapter<Array<ProductRecommendationMediaDto>?> = 
            moshi.adapter(Types.arrayOf(ProductRecommendationMediaDto::class.java), emptySet(), "media")

    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(),
            "metaData")

    private val nullablePostTitleAdapter: JsonAdapter<PostTitle?> = moshi.adapter(PostTitle::class.java, emptySet(),
            "postTitle")

    /**
     * Reads exactly one JSON object and fails with the reader's path in the message when a
     * required property is null or missing. The required constructor arguments are checked while
     * the object is built, so a missing required key is reported only after the whole object has
     * been consumed.
     */
    override fun fromJson(reader: JsonReader): NewsFeed {
        // Bit mask for the defaults constructor: all bits start set, meaning use the default, and
        // a bit is cleared when its constructor parameter is read; only bit 8 (score) and bit 15
        // (sharedByMe) are ever cleared, matching their parameter positions.
        var mask = -1
        var actorId: String? = null
        var id: String? = null
        var objectId: String? = null
        var textContent: String? = null
        var imageURLs: Array<String>? = null
        var imageURLInfo: Array<ImageUrlInfo>? = null
        var verb: String? = null
        var time: String? = null
        // score and sharedByMe start with placeholder values because they are primitives; when
        // their keys are absent the placeholders are still passed, but the set mask bit makes the
        // constructor use its own defaults instead.
        var score: Float = 0f
        var briteRia: BriteRia? = null
        var likeReactionId: String? = null
        var likeReactionCount: Int? = null
        var commentReactionCount: Int? = null
        var shareReactionCount: Int? = null
        var latestComments: Array<Comment>? = null
        var sharedByMe: Boolean = false
        var sharedPostData: Post? = null
        var reportReactionId: String? = null
        var reportReactionCount: Int? = null
        var communityId: String? = null
        // Each _isSet flag separates key absent from key present with null, since the local value
        // is null in both cases; only a present key may overwrite the property after construction.
        var communityId_isSet = false
        var communityName: String? = null
        var communityName_isSet = false
        var event: String? = null
        var event_isSet = false
        var ignoreLikeUpdate: Boolean? = null
        var isDeleted: Boolean? = null
        var isPinned: Boolean? = null
        var isPinned_isSet = false
        var isSpam: Boolean? = null
        var label: String? = null
        var label_isSet = false
        var lastUpdatedAt: Long? = null
        var lastUpdatedAt_isSet = false
        var media: Array<ProductRecommendationMediaDto>? = null
        var media_isSet = false
        var metaData: MetaData? = null
        var metaData_isSet = false
        var originalPostedTime: String? = null
        var originalPostedTime_isSet = false
        var postActionURL: String? = null
        var postActionURL_isSet = false
        var postId: String? = null
        var postTitle: PostTitle? = null
        var postTitle_isSet = false
        var riskFactor: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins; clearing a mask bit a second
            // time changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    actorId = stringAdapter.fromJson(reader)
                    if (actorId == null) {
                        // A present key whose value is null fails here at once with Moshi's
                        // unexpected-null error, rather than the missing-property error raised
                        // later for absent keys.
                        throw Util.unexpectedNull("actorId", "actorId", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    objectId = stringAdapter.fromJson(reader)
                    if (objectId == null) {
                        throw Util.unexpectedNull("objectId", "objectId", reader)
                    }
                }
                3 -> textContent = nullableStringAdapter.fromJson(reader)
                4 -> {
                    imageURLs = nullableArrayOfStringAdapter.fromJson(reader)
                }
                5 -> {
                    imageURLInfo = nullableArrayOfImageUrlInfoAdapter.fromJson(reader)
                }
                6 -> {
                    verb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verb", "verb", reader)
                }
                7 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                }
                8 -> {
                    score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
                            reader)
                    // Marks score as supplied: 0x100 is bit 8, the position of score among the
                    // constructor parameters.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    briteRia = briteRiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briteRia",
                            "briteRia", reader)
                }
                10 -> {
                    likeReactionId = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    likeReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeReactionCount",
                            "likeReactionCount", reader)
                }
                12 -> {
                    commentReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentReactionCount",
                            "commentReactionCount", reader)
                }
                13 -> {
                    shareReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareReactionCount",
                            "shareReactionCount", reader)
                }
                14 -> {
                    latestComments = nullableArrayOfCommentAdapter.fromJson(reader)
                }
                15 -> {
                    sharedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedByMe",
                            "sharedByMe", reader)
                    // 0x8000 is bit 15, the position of sharedByMe among the constructor
                    // parameters.
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    sharedPostData = nullablePostAdapter.fromJson(reader)
                }
                17 -> {
                    reportReactionId = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    reportReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportReactionCount",
                            "reportReactionCount", reader)
                }
                19 -> {
                    communityId = nullableStringAdapter.fromJson(reader)
                    communityId_isSet = true
                }
                20 -> {
                    communityName = nullableStringAdapter.fromJson(reader)
                    communityName_isSet = true
                }
                21 -> {
                    event = nullableStringAdapter.fromJson(reader)
                    event_isSet = true
                }
                22 -> {
                    // ignoreLikeUpdate is held as Boolean? only to record absence; a present null
                    // is still rejected here.
                    ignoreLikeUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignoreLikeUpdate",
                            "ignoreLikeUpdate", reader)
                }
                23 -> {
                    isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
                            "isDeleted", reader)
                }
                24 -> {
                    isPinned = nullableBooleanAdapter.fromJson(reader)
                    isPinned_isSet = true
                }
                25 -> {
                    isSpam = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpam",
                            "isSpam", reader)
                }
                26 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    label_isSet = true
                }
                27 -> {
                    lastUpdatedAt = nullableLongAdapter.fromJson(reader)
                    lastUpdatedAt_isSet = true
                }
                28 -> {
                    media = nullableArrayOfProductRecommendationMediaDtoAdapter.fromJson(reader)
                    media_isSet = true
                }
                29 -> {
                    metaData = nullableMetaDataAdapter.fromJson(reader)
                    metaData_isSet = true
                }
                30 -> {
                    originalPostedTime = nullableStringAdapter.fromJson(reader)
                    originalPostedTime_isSet = true
                }
                31 -> {
                    postActionURL = nullableStringAdapter.fromJson(reader)
                    postActionURL_isSet = true
                }
                32 -> {
                    // postId is not a constructor parameter, so leaving it out is not an error; it
                    // fails only when present and null.
                    postId = stringAdapter.fromJson(reader)
                    if (postId == null) {
                        throw Util.unexpectedNull("postId", "postId", reader)
                    }
                }
                33 -> {
                    postTitle = nullablePostTitleAdapter.fromJson(reader)
                    postTitle_isSet = true
                }
                34 -> {
                    riskFactor = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("riskFactor",
                            "riskFactor", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, including nested
                    // objects and arrays, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left just past this object for any
        // enclosing adapter.
        reader.endObject()
        val result: NewsFeed
        // -33025 is -1 with bits 0x100 and 0x8000 cleared, that is -1 - 256 - 32768. For example,
        // a document with score but no sharedByMe leaves mask at -32769, so the else branch runs
        // and the constructor applies sharedByMe's default.
        if (mask == -33025) {
            // Both default-valued properties (score, sharedByMe) were read, so the primary constructor suffices
            result = NewsFeed(
                    actorId = actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    objectId = objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
                    textContent = textContent,
                    imageURLs = imageURLs,
                    imageURLInfo = imageURLInfo,
                    verb = verb ?: throw Util.missingProperty("verb", "verb", reader),
                    time = time ?: throw Util.missingProperty("time", "time", reader),
                    score = score,
                    briteRia = briteRia ?: throw Util.missingProperty("briteRia",
                            "briteRia", reader),
                    likeReactionId = likeReactionId,
                    likeReactionCount = likeReactionCount ?: throw Util.missingProperty("likeReactionCount",
                            "likeReactionCount", reader),
                    commentReactionCount = commentReactionCount ?: throw Util.missingProperty("commentReactionCount",
                            "commentReactionCount", reader),
                    shareReactionCount = shareReactionCount ?: throw Util.missingProperty("shareReactionCount",
                            "shareReactionCount", reader),
                    latestComments = latestComments,
                    sharedByMe = sharedByMe,
                    sharedPostData = sharedPostData,
                    reportReactionId = reportReactionId,
                    reportReactionCount = reportReactionCount ?: throw Util.missingProperty("reportReactionCount",
                            "reportReactionCount", reader)
            )
        } else {
            // Missing default-valued properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<NewsFeed> = constructorRef ?: NewsFeed::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, Array<String>::class.java,
                    Array<ImageUrlInfo>::class.java, String::class.java, String::class.java, Float::class.java,
                    BriteRia::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Array<Comment>::class.java, Boolean::class.java, Post::class.java, String::class.java,
                    Int::class.java, Int::class.java, DefaultConstructorMarker::class.java).also {
                // Cache the constructor found above so later documents skip
                // getDeclaredConstructor.
                constructorRef = it
            }
            // Arguments must follow the parameter types listed in the lookup above: the 20
            // properties, then mask in the int slot, then null in the marker slot. Any change to
            // NewsFeed's constructor parameters needs both lists updated. Exceptions thrown by the
            // constructor arrive wrapped in InvocationTargetException.
            result = localConstructor.newInstance(
                    actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
                    textContent,
                    imageURLs,
                    imageURLInfo,
                    verb ?: throw Util.missingProperty("verb", "verb", reader),
                    time ?: throw Util.missingProperty("time", "time", reader),
                    score,
                    briteRia ?: throw Util.missingProperty("briteRia", "briteRia", reader),
                    likeReactionId,
                    likeReactionCount ?: throw Util.missingProperty("likeReactionCount", "likeReactionCount",
                            reader),
                    commentReactionCount ?: throw Util.missingProperty("commentReactionCount",
                            "commentReactionCount", reader),
                    shareReactionCount ?: throw Util.missingProperty("shareReactionCount", "shareReactionCount",
                            reader),
                    latestComments,
                    sharedByMe,
                    sharedPostData,
                    reportReactionId,
                    reportReactionCount ?: throw Util.missingProperty("reportReactionCount",
                            "reportReactionCount", reader),
                    mask,
                    null
            )
        }
        // Body properties are assigned only after construction, replacing the initial values
        // NewsFeed gives them; an explicit JSON null for a flagged property sets it to null.
        if (communityId_isSet) result.communityId = communityId
        if (communityName_isSet) result.communityName = communityName
        if (event_isSet) result.event = event
        // These properties have no _isSet flag, and a null local can only mean the key was absent,
        // so the Elvis operator keeps the current value instead of writing null.
        result.ignoreLikeUpdate = ignoreLikeUpdate ?: result.ignoreLikeUpdate
        result.isDeleted = isDeleted ?: result.isDeleted
        if (isPinned_isSet) result.isPinned = isPinned
        result.isSpam = isSpam ?: result.isSpam
        if (label_isSet) result.label = label
        if (lastUpdatedAt_isSet) result.lastUpdatedAt = lastUpdatedAt
        if (media_isSet) result.media = media
        if (metaData_isSet) result.metaData = metaData
        if (originalPostedTime_isSet) result.originalPostedTime = originalPostedTime
        if (postActionURL_isSet) result.postActionURL = postActionURL
        // postId falls back the same way, so an absent postId leaves whatever value the
        // constructed object already has.
        result.postId = postId ?: result.postId
        if (postTitle_isSet) result.postTitle = postTitle
        // riskFactor keeps the object's own value when the key is absent; a present null has
        // already thrown.
        result.riskFactor = riskFactor ?: result.riskFactor
        return result
    }

    /**
     * Writes one JSON object with the 35 keys in the same order as options, without consulting the
     * mask or _isSet flags. A read-then-write round trip therefore emits keys that were absent
     * from the input, carrying the defaults the object received. Whether null-valued keys appear
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NewsFeed?) {
        if (value == null) {
            // This adapter cannot write a null NewsFeed itself; callers that need a JSON null must
            // use the nullSafe() wrapper, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actorId")
        stringAdapter.toJson(writer, value.actorId)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("textContent")
        nullableStringAdapter.toJson(writer, value.textContent)
        writer.name("imageURLs")
        nullableArrayOfStringAdapter.toJson(writer, value.imageURLs)
        writer.name("imageURLInfo")
        nullableArrayOfImageUrlInfoAdapter.toJson(writer, value.imageURLInfo)
        writer.name("verb")
        stringAdapter.toJson(writer, value.verb)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("score")
        floatAdapter.toJson(writer, value.score)
        writer.name("briteRia")
        briteRiaAdapter.toJson(writer, value.briteRia)
        writer.name("likeReactionId")
        nullableStringAdapter.toJson(writer, value.likeReactionId)
        writer.name("likeReactionCount")
        intAdapter.toJson(writer, value.likeReactionCount)
        writer.name("commentReactionCount")
        intAdapter.toJson(writer, value.commentReactionCount)
        writer.name("shareReactionCount")
        intAdapter.toJson(writer, value.shareReactionCount)
        writer.name("latestComments")
        nullableArrayOfCommentAdapter.toJson(writer, value.latestComments)
        writer.name("sharedByMe")
        booleanAdapter.toJson(writer, value.sharedByMe)
        writer.name("sharedPostData")
        nullablePostAdapter.toJson(writer, value.sharedPostData)
        writer.name("reportReactionId")
        nullableStringAdapter.toJson(writer, value.reportReactionId)
        writer.name("reportReactionCount")
        intAdapter.toJson(writer, value.reportReactionCount)
        writer.name("communityId")
        nullableStringAdapter.toJson(writer, value.communityId)
        writer.name("communityName")
        nullableStringAdapter.toJson(writer, value.communityName)
        writer.name("event")
        nullableStringAdapter.toJson(writer, value.event)
        writer.name("ignoreLikeUpdate")
        // ignoreLikeUpdate, isDeleted and isSpam are written with the non-null Boolean adapter,
        // matching the way fromJson rejects null for them.
        booleanAdapter.toJson(writer, value.ignoreLikeUpdate)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("isPinned")
        nullableBooleanAdapter.toJson(writer, value.isPinned)
        writer.name("isSpam")
        booleanAdapter.toJson(writer, value.isSpam)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("lastUpdatedAt")
        nullableLongAdapter.toJson(writer, value.lastUpdatedAt)
        writer.name("media")
        nullableArrayOfProductRecommendationMediaDtoAdapter.toJson(writer, value.media)
        writer.name("metaData")
        nullableMetaDataAdapter.toJson(writer, value.metaData)
        writer.name("originalPostedTime")
        nullableStringAdapter.toJson(writer, value.originalPostedTime)
        writer.name("postActionURL")
        nullableStringAdapter.toJson(writer, value.postActionURL)
        writer.name("postId")
        stringAdapter.toJson(writer, value.postId)
        writer.name("postTitle")
        nullablePostTitleAdapter.toJson(writer, value.postTitle)
        writer.name("riskFactor")
        floatAdapter.toJson(writer, value.riskFactor)
        writer.endObject()
    }
}
