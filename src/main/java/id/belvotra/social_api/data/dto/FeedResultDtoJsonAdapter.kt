/*
 * Converts feed entries between JSON and FeedResultDto using Moshi's streaming JsonReader and
 * JsonWriter. The constructor gets one delegate adapter per value type from the Moshi instance.
 * fromJson matches each key against the options table by index, passes the value to the matching
 * delegate, and builds the DTO once the object closes. toJson writes every field under a fixed key
 * in a fixed order. A nested shared post goes through a FeedResultDto adapter from the same Moshi,
 * so shared posts nest as deep as the input goes.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class FeedResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedResultDto>() {

    /**
     * The position of each key in this list is the number selectName returns for it, and the when
     * branches in fromJson test those numbers. Inserting a key anywhere but the end shifts every
     * later index and sends values into the wrong variables, unless the branches are renumbered to
     * match.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "imageURLInfo", "likeReactionId", "reportReactionCount", "sharedByMe",
        "sharedPostData", "media", "metaData", "reportReactionId", "isDeleted",
        "likeReactionCount", "communityName", "postTitle", "id", "communityId", "event",
        "objectId", "riskFactor", "briteRia", "commentReactionCount", "isPinned",
        "groupPostId", "verb", "shareReactionCount", "textContent", "postId", "label",
        "originalPostedTime", "actorId", "imageURLs", "latestComments", "isSpam", "time",
        "score", "postActionURL"
    )

    val imageUrlInfoListAdapter = moshi.adapter<List<FeedResultDto.ImageUrlInfo>>(
        Types.newParameterizedType(List::class.java, FeedResultDto.ImageUrlInfo::class.java),
        emptySet(), "imageURLInfo"
    )
    /**
     * This one String adapter serves every string field; the name argument only labels the lookup
     * and does not limit which keys use it. Moshi's nextString also accepts a JSON number and
     * returns its text, so a count sent as 12 is stored as "12".
     */
    val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "likeReactionId")
    /**
     * javaObjectType selects the boxed java.lang.Boolean adapter, which fits the nullable fields
     * sharedByMe, isDeleted, isPinned and isSpam.
     */
    val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "sharedByMe")
    /**
     * This adapter has the same type as the enclosing one and is resolved through Moshi, so
     * sharedPostData is parsed by the same rules as the outer entry.
     */
    val feedResultDtoAdapter =
        moshi.adapter<FeedResultDto?>(FeedResultDto::class.java, emptySet(), "sharedPostData")
    val mediaListAdapter = moshi.adapter<List<MediaDto?>?>(
        Types.newParameterizedType(List::class.java, MediaDto::class.java),
        emptySet(), "media"
    )
    val metaDataAdapter =
        moshi.adapter<FeedResultDto.MetaData?>(FeedResultDto.MetaData::class.java, emptySet(), "metaData")
    val postTitleAdapter =
        moshi.adapter<PostTitleDto?>(PostTitleDto::class.java, emptySet(), "postTitle")
    /**
     * Shared by riskFactor and score; the boxed Double type keeps both nullable.
     */
    val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "riskFactor")
    val briteRiaAdapter =
        moshi.adapter<BriteRiaDto?>(BriteRiaDto::class.java, emptySet(), "briteRia")
    val stringListAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "imageURLs"
    )
    val latestCommentsListAdapter = moshi.adapter<List<LatestCommentsDto?>?>(
        Types.newParameterizedType(List::class.java, LatestCommentsDto::class.java),
        emptySet(), "latestComments"
    )

    override fun toString(): String = "GeneratedJsonAdapter(FeedResultDto)"

    /**
     * A missing key leaves its variable null, and no key is required, so an empty object {} yields
     * a FeedResultDto whose 34 fields are all null. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): FeedResultDto {
        reader.beginObject()

        var imageURLInfo: List<FeedResultDto.ImageUrlInfo>? = null
        var likeReactionId: String? = null
        var reportReactionCount: String? = null
        var sharedByMe: Boolean? = null
        var sharedPostData: FeedResultDto? = null
        var media: List<MediaDto?>? = null
        var metaData: FeedResultDto.MetaData? = null
        var reportReactionId: String? = null
        var isDeleted: Boolean? = null
        var likeReactionCount: String? = null
        var communityName: String? = null
        var postTitle: PostTitleDto? = null
        var id: String? = null
        var communityId: String? = null
        var event: String? = null
        var objectId: String? = null
        var riskFactor: Double? = null
        var briteRia: BriteRiaDto? = null
        var commentReactionCount: String? = null
        var isPinned: Boolean? = null
        var groupPostId: String? = null
        var verb: String? = null
        var shareReactionCount: String? = null
        var textContent: String? = null
        var postId: String? = null
        var label: String? = null
        var originalPostedTime: String? = null
        var actorId: String? = null
        var imageURLs: List<String>? = null
        var latestComments: List<LatestCommentsDto?>? = null
        var isSpam: Boolean? = null
        var time: String? = null
        var score: Double? = null
        var postActionURL: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> imageURLInfo = imageUrlInfoListAdapter.fromJson(reader)
                1 -> likeReactionId = stringAdapter.fromJson(reader)
                2 -> reportReactionCount = stringAdapter.fromJson(reader)
                3 -> sharedByMe = booleanAdapter.fromJson(reader)
                4 -> sharedPostData = feedResultDtoAdapter.fromJson(reader)
                5 -> media = mediaListAdapter.fromJson(reader)
                6 -> metaData = metaDataAdapter.fromJson(reader)
                7 -> reportReactionId = stringAdapter.fromJson(reader)
                8 -> isDeleted = booleanAdapter.fromJson(reader)
                9 -> likeReactionCount = stringAdapter.fromJson(reader)
                10 -> communityName = stringAdapter.fromJson(reader)
                11 -> postTitle = postTitleAdapter.fromJson(reader)
                12 -> id = stringAdapter.fromJson(reader)
                13 -> communityId = stringAdapter.fromJson(reader)
                14 -> event = stringAdapter.fromJson(reader)
                15 -> objectId = stringAdapter.fromJson(reader)
                16 -> riskFactor = doubleAdapter.fromJson(reader)
                17 -> briteRia = briteRiaAdapter.fromJson(reader)
                18 -> commentReactionCount = stringAdapter.fromJson(reader)
                19 -> isPinned = booleanAdapter.fromJson(reader)
                20 -> groupPostId = stringAdapter.fromJson(reader)
                21 -> verb = stringAdapter.fromJson(reader)
                22 -> shareReactionCount = stringAdapter.fromJson(reader)
                23 -> textContent = stringAdapter.fromJson(reader)
                24 -> postId = stringAdapter.fromJson(reader)
                25 -> label = stringAdapter.fromJson(reader)
                26 -> originalPostedTime = stringAdapter.fromJson(reader)
                27 -> actorId = stringAdapter.fromJson(reader)
                28 -> imageURLs = stringListAdapter.fromJson(reader)
                29 -> latestComments = latestCommentsListAdapter.fromJson(reader)
                30 -> isSpam = booleanAdapter.fromJson(reader)
                31 -> time = stringAdapter.fromJson(reader)
                32 -> score = doubleAdapter.fromJson(reader)
                33 -> postActionURL = stringAdapter.fromJson(reader)
            }
        }

        // Once hasNext returns false the reader sits at the closing brace, and endObject consumes
        // it so the enclosing reader can continue.
        reader.endObject()
        // The arguments are positional, so their order must follow the FeedResultDto constructor's
        // parameters. Swapping two adjacent String slots would still compile and would silently
        // exchange the values.
        return FeedResultDto(
            imageURLInfo, likeReactionId, reportReactionCount, sharedByMe, sharedPostData,
            media, metaData, reportReactionId, isDeleted, likeReactionCount, communityName,
            postTitle, id, communityId, event, objectId, riskFactor, briteRia,
            commentReactionCount, isPinned, groupPostId, verb, shareReactionCount,
            textContent, postId, label, originalPostedTime, actorId, imageURLs,
            latestComments, isSpam, time, score, postActionURL
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedResultDto?) {
        // A null entry is rejected outright rather than written as JSON null; nulls inside the
        // entry are left to each delegate adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // Every field is written in this fixed order under the same key that fromJson accepts, so
        // output read back by fromJson reaches the same variables.
        writer.name("imageURLInfo")
        imageUrlInfoListAdapter.toJson(writer, value.imageURLInfo)
        writer.name("likeReactionId")
        stringAdapter.toJson(writer, value.likeReactionId)
        writer.name("reportReactionCount")
        stringAdapter.toJson(writer, value.reportReactionCount)
        writer.name("sharedByMe")
        booleanAdapter.toJson(writer, value.sharedByMe)
        writer.name("sharedPostData")
        // A shared post is written by an adapter of this same type, so the output nests exactly as
        // deep as the sharedPostData chain.
        feedResultDtoAdapter.toJson(writer, value.sharedPostData)
        writer.name("media")
        mediaListAdapter.toJson(writer, value.media)
        writer.name("metaData")
        metaDataAdapter.toJson(writer, value.metaData)
        writer.name("reportReactionId")
        stringAdapter.toJson(writer, value.reportReactionId)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("likeReactionCount")
        stringAdapter.toJson(writer, value.likeReactionCount)
        writer.name("communityName")
        stringAdapter.toJson(writer, value.communityName)
        writer.name("postTitle")
        postTitleAdapter.toJson(writer, value.postTitle)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("communityId")
        stringAdapter.toJson(writer, value.communityId)
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("objectId")
        stringAdapter.toJson(writer, value.objectId)
        writer.name("riskFactor")
        doubleAdapter.toJson(writer, value.riskFactor)
        writer.name("briteRia")
        briteRiaAdapter.toJson(writer, value.briteRia)
        writer.name("commentReactionCount")
        stringAdapter.toJson(writer, value.commentReactionCount)
        writer.name("isPinned")
        booleanAdapter.toJson(writer, value.isPinned)
        writer.name("groupPostId")
        stringAdapter.toJson(writer, value.groupPostId)
        writer.name("verb")
        stringAdapter.toJson(writer, value.verb)
        writer.name("shareReactionCount")
        stringAdapter.toJson(writer, value.shareReactionCount)
        writer.name("textContent")
        stringAdapter.toJson(writer, value.textContent)
        writer.name("postId")
        stringAdapter.toJson(writer, value.postId)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("originalPostedTime")
        stringAdapter.toJson(writer, value.originalPostedTime)
        writer.name("actorId")
        stringAdapter.toJson(writer, value.actorId)
        writer.name("imageURLs")
        stringListAdapter.toJson(writer, value.imageURLs)
        writer.name("latestComments")
        latestCommentsListAdapter.toJson(writer, value.latestComments)
        writer.name("isSpam")
        booleanAdapter.toJson(writer, value.isSpam)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("score")
        doubleAdapter.toJson(writer, value.score)
        writer.name("postActionURL")
        stringAdapter.toJson(writer, value.postActionURL)

        writer.endObject()
    }
}
