/*
 * Converts a CommunityTimelineFeed to and from a JSON object with Moshi. Each property type gets
 * one delegate adapter, created once from the Moshi instance and shared by fromJson and toJson.
 * fromJson accepts keys in any order, matches each against a fixed name list, and rejects JSON
 * null for non-null properties. It then builds the object with its constructor directly, or, when
 * score or sharedByMe is absent, with the Kotlin default-argument constructor found by reflection
 * and cached. Properties outside the constructor are assigned afterwards, and only when their key
 * appeared. toJson writes every property back under the same key names.
 */
package id.belvotra.social.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.PostTitle
import id.belvotra.social.models.post.reaction.Comment
import io.github.ponnamkarthik.richlinkpreview.MetaData
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction to resolve delegate adapters and is not kept
 * as a field.
 */
class CommunityTimelineFeedJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityTimelineFeed>() {
  /**
   * The key order here sets the index that selectName returns, so the when branches in fromJson
   * depend on it: "actorId" gives 0, "score" gives 8, "sharedByMe" gives 15, "riskFactor" gives
   * 34, and any key not listed gives -1. Inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actorId", "id", "objectId",
      "textContent", "imageURLs", "imageURLInfo", "verb", "time", "score", "briteRia",
      "likeReactionId", "likeReactionCount", "commentReactionCount", "shareReactionCount",
      "latestComments", "sharedByMe", "sharedPostData", "reportReactionId", "reportReactionCount",
      "communityId", "communityName", "event", "ignoreLikeUpdate", "isDeleted", "isPinned",
      "isSpam", "label", "lastUpdatedAt", "media", "metaData", "originalPostedTime",
      "postActionURL", "postId", "postTitle", "riskFactor")

  /**
   * Each adapter serves all properties of its type, and the name passed in is only the first
   * property that uses it; stringAdapter also reads id, objectId, verb, time and postId. Non-null
   * adapters are paired with an unexpectedNull check in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actorId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "textContent")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "imageURLs")

  private val nullableArrayOfImageUrlInfoAdapter: JsonAdapter<Array<ImageUrlInfo>?> =
      moshi.adapter(Types.arrayOf(ImageUrlInfo::class.java), emptySet(), "imageURLInfo")

  /**
   * Asking for the primitive float type makes score and riskFactor non-null reads, which is why
   * their branches end in an exception on JSON null.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  private val briteRiaAdapter: JsonAdapter<BriteRia> =
      moshi.adapter(BriteRia::class.java, emptySet(), "briteRia")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "likeReactionCount")

  private val nullableArrayOfCommentAdapter: JsonAdapter<Array<Comment>?> =
      moshi.adapter(Types.arrayOf(Comment::class.java), emptySet(), "latestComments")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sharedByMe")

  private val nullablePostAdapter: JsonAdapter<Post?> = moshi.adapter(Post::class.java, emptySet(),
      "sharedPostData")

  /**
   * Uses the boxed Boolean class, so isPinned can hold a JSON null, unlike ignoreLikeUpdate,
   * isDeleted and isSpam, which go through booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isPinned")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(),
      "lastUpdatedAt")

  private val nullableArrayOfProductRecommendationMediaDtoAdapter:
      JsonAdapter<Array<ProductRecommendationMediaDto>?> =
      moshi.adapter(Types.arrayOf(ProductRecommendationMediaDto::class.java), emptySet(), "media")

  private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java,
      emptySet(), "metaData")

  private val nullablePostTitleAdapter: JsonAdapter<PostTitle?> =
      moshi.adapter(PostTitle::class.java, emptySet(), "postTitle")

  @Volatile
  private var constructorRef: Constructor<CommunityTimelineFeed>? = null

  /**
   * The capacity of 48 characters is enough for the fixed text, so the builder does not grow.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CommunityTimelineFeed").append(')')
  }

  /**
   * Returns a new CommunityTimelineFeed or throws. Util.unexpectedNull fires when a non-null key
   * holds JSON null, and Util.missingProperty fires when a required key never appeared by the end
   * of the object.
   */
  override fun fromJson(reader: JsonReader): CommunityTimelineFeed {
    // score and sharedByMe start at their type defaults because they are passed to the constructor
    // even when absent; in that case the mask tells the constructor to use the class's own
    // defaults instead.
    var score: Float = 0.0F
    var sharedByMe: Boolean = false
    reader.beginObject()
    // Bit i of mask stands for constructor parameter i, and a set bit means "use the default".
    // Starting at -1 sets every bit; the score and sharedByMe branches clear bits 8 and 15 when
    // those keys are read.
    var mask: Int = -1
    var actorId: String? = null
    var id: String? = null
    var objectId: String? = null
    var textContent: String? = null
    var imageURLs: Array<String>? = null
    var imageURLInfo: Array<ImageUrlInfo>? = null
    var verb: String? = null
    var time: String? = null
    var briteRia: BriteRia? = null

    var likeReactionId: String? = null
    // Counts are boxed here although the constructor takes Int, so a key that never appeared stays
    // null and can be reported by missingProperty.
    var likeReactionCount: Int? = null
    var commentReactionCount: Int? = null
    var shareReactionCount: Int? = null
    var latestComments: Array<Comment>? = null

    var sharedPostData: Post? = null
    var reportReactionId: String? = null
    var reportReactionCount: Int? = null
    // Each isXSet flag separates an absent key from an explicit JSON null for properties assigned
    // after construction. A null in the JSON overwrites the class's initial value, while a missing
    // key leaves it untouched.
    var isCommunityIdSet = false
    var communityId: String? = null
    var isCommunityNameSet = false
    var communityName: String? = null
    var isEventSet = false
    var event: String? = null
    var ignoreLikeUpdate: Boolean? = null
    var isDeleted: Boolean? = null
    var isIsPinnedSet = false
    var isPinned: Boolean? = null
    var isSpam: Boolean? = null
    var isLabelSet = false
    var label: String? = null
    var isLastUpdatedAtSet = false
    var lastUpdatedAt: Long? = null
    var isMediaSet = false
    var media: Array<ProductRecommendationMediaDto>? = null
    var isMetaDataSet = false
    var metaData: MetaData? = null
    var isOriginalPostedTimeSet = false
    var originalPostedTime: String? = null
    var isPostActionURLSet = false
    var postActionURL: String? = null
    var postId: String? = null
    var isPostTitleSet = false
    var postTitle: PostTitle? = null
    var riskFactor: Float? = null
    // Runs until the object's closing brace. A key that appears twice is read twice, and the later
    // value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required string keys throw on JSON null at once, naming the property and the reader's
        // path; an absent key is only detected after the loop.
        0 -> actorId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("actorId", "actorId", reader)
        1 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> objectId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("objectId", "objectId", reader)
        3 -> textContent = nullableStringAdapter.fromJson(reader)
        // The array adapter reads the whole array. A JSON null leaves imageURLs null, and an empty
        // JSON array gives an empty Array.
        4 -> imageURLs = nullableArrayOfStringAdapter.fromJson(reader)
        5 -> imageURLInfo = nullableArrayOfImageUrlInfoAdapter.fromJson(reader)
        6 -> verb = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("verb", "verb", reader)
        7 -> time = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("time", "time", reader)
        8 -> {
            score = floatAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("score", "score", reader)
            // 0xfffffeff has only bit 8 clear, so ANDing it clears the flag for the ninth
            // constructor parameter, score, and the constructor keeps the parsed value.
            mask = mask and 0xfffffeff.toInt()
        }
        9 -> briteRia = briteRiaAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("briteRia", "briteRia", reader)
        10 -> likeReactionId = nullableStringAdapter.fromJson(reader)
        11 -> likeReactionCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("likeReactionCount", "likeReactionCount", reader)
        12 -> commentReactionCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("commentReactionCount", "commentReactionCount",
                reader)
        13 -> shareReactionCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("shareReactionCount", "shareReactionCount",
                reader)
        14 -> latestComments = nullableArrayOfCommentAdapter.fromJson(reader)
        15 -> {
            sharedByMe = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("sharedByMe", "sharedByMe", reader)
            // 0xffff7fff has only bit 15 clear, the flag for sharedByMe, the sixteenth constructor
            // parameter.
            mask = mask and 0xffff7fff.toInt()
        }
        16 -> sharedPostData = nullablePostAdapter.fromJson(reader)
        17 -> reportReactionId = nullableStringAdapter.fromJson(reader)
        18 -> reportReactionCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reportReactionCount", "reportReactionCount",
                reader)
        // The flag is set even when the value read is null, so an explicit null still replaces the
        // object's initial communityId.
        19 -> {
            communityId = nullableStringAdapter.fromJson(reader)
            isCommunityIdSet = true
        }
        20 -> {
            communityName = nullableStringAdapter.fromJson(reader)
            isCommunityNameSet = true
        }
        21 -> {
            event = nullableStringAdapter.fromJson(reader)
            isEventSet = true
        }
        // ignoreLikeUpdate, isDeleted and isSpam go through the non-null booleanAdapter, so a JSON
        // null for them throws rather than being stored. When they are absent, the object's own
        // value is kept later.
        22 -> ignoreLikeUpdate = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ignoreLikeUpdate", "ignoreLikeUpdate", reader)
        23 -> isDeleted = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
        24 -> {
            isPinned = nullableBooleanAdapter.fromJson(reader)
            isIsPinnedSet = true
        }
        25 -> isSpam = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isSpam", "isSpam", reader)
        26 -> {
            label = nullableStringAdapter.fromJson(reader)
            isLabelSet = true
        }
        27 -> {
            lastUpdatedAt = nullableLongAdapter.fromJson(reader)
            isLastUpdatedAtSet = true
        }
        28 -> {
            media = nullableArrayOfProductRecommendationMediaDtoAdapter.fromJson(reader)
            isMediaSet = true
        }
        29 -> {
            metaData = nullableMetaDataAdapter.fromJson(reader)
            isMetaDataSet = true
        }
        30 -> {
            originalPostedTime = nullableStringAdapter.fromJson(reader)
            isOriginalPostedTimeSet = true
        }
        31 -> {
            postActionURL = nullableStringAdapter.fromJson(reader)
            isPostActionURLSet = true
        }
        32 -> postId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("postId", "postId", reader)
        33 -> {
            postTitle = nullablePostTitleAdapter.fromJson(reader)
            isPostTitleSet = true
        }
        // riskFactor is assigned after construction but is read as non-null, so a JSON null
        // throws, while an absent key keeps the object's existing riskFactor.
        34 -> riskFactor = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("riskFactor", "riskFactor", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // Must follow the loop so the reader is left after this object for whatever reads next.
    reader.endObject()
    // 0xffff7eff is -1 with bits 8 and 15 cleared, so equality holds only when both score and
    // sharedByMe were read. For example, JSON with score but no sharedByMe leaves mask at
    // 0xffff7fff and falls through to the reflective path.
    if (mask == 0xffff7eff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommunityTimelineFeed(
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
        likeReactionCount = likeReactionCount ?: throw Util.missingProperty(
            "likeReactionCount", "likeReactionCount", reader),
        commentReactionCount = commentReactionCount ?: throw Util.missingProperty(
            "commentReactionCount", "commentReactionCount", reader),
        shareReactionCount = shareReactionCount ?: throw Util.missingProperty(
            "shareReactionCount", "shareReactionCount", reader),
        latestComments = latestComments,
        sharedByMe = sharedByMe,
        sharedPostData = sharedPostData,
        reportReactionId = reportReactionId,
        reportReactionCount = reportReactionCount ?: throw Util.missingProperty(
            "reportReactionCount", "reportReactionCount", reader)
      ).apply {
        // These properties are not constructor parameters, so they are assigned on the built
        // object, and only when their flag shows the key was present.
        if (isCommunityIdSet) {
          this.communityId = communityId
        }
        if (isCommunityNameSet) {
          this.communityName = communityName
        }
        if (isEventSet) {
          this.event = event
        }
        // A null here can only mean the key was absent, because its branch throws on JSON null;
        // the elvis then keeps the value the object already has.
        this.ignoreLikeUpdate = ignoreLikeUpdate ?: this.ignoreLikeUpdate
        this.isDeleted = isDeleted ?: this.isDeleted
        if (isIsPinnedSet) {
          this.isPinned = isPinned
        }
        this.isSpam = isSpam ?: this.isSpam
        if (isLabelSet) {
          this.label = label
        }
        if (isLastUpdatedAtSet) {
          this.lastUpdatedAt = lastUpdatedAt
        }
        if (isMediaSet) {
          this.media = media
        }
        if (isMetaDataSet) {
          this.metaData = metaData
        }
        if (isOriginalPostedTimeSet) {
          this.originalPostedTime = originalPostedTime
        }
        if (isPostActionURLSet) {
          this.postActionURL = postActionURL
        }
        // postId is read as non-null but is not a constructor parameter, so an absent key keeps
        // the object's existing postId instead of failing.
        this.postId = postId ?: this.postId
        if (isPostTitleSet) {
          this.postTitle = postTitle
        }
        this.riskFactor = riskFactor ?: this.riskFactor
      }
    }
    // Some defaulted parameters are missing: use the synthetic constructor that takes the mask
    val localConstructor = this@CommunityTimelineFeedJsonAdapter.constructorRef ?: CommunityTimelineFeed::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Array<String>::class.java, Array<ImageUrlInfo>::class.java, String::class.java, String::class.java, Float::class.javaPrimitiveType, BriteRia::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Array<Comment>::class.java, Boolean::class.javaPrimitiveType, Post::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@CommunityTimelineFeedJsonAdapter.constructorRef = it }
    // The lookup lists the 20 constructor parameter types, then the int mask and
    // Util.DEFAULT_CONSTRUCTOR_MARKER, matching the signature Kotlin gives a constructor with
    // default arguments; the trailing null fills the marker slot. Adding, removing or retyping a
    // constructor parameter means editing this type list, the argument list below and the mask
    // bits together.
    return localConstructor.newInstance(
        actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
        textContent,
        imageURLs,
        imageURLInfo,
        verb ?: throw Util.missingProperty("verb", "verb", reader),
        time ?: throw Util.missingProperty("time", "time", reader),
        score,
        briteRia ?: throw Util.missingProperty("briteRia", "briteRia",
            reader),
        likeReactionId,
        likeReactionCount ?: throw Util.missingProperty("likeReactionCount",
            "likeReactionCount", reader),
        commentReactionCount ?: throw Util.missingProperty("commentReactionCount",
            "commentReactionCount", reader),
        shareReactionCount ?: throw Util.missingProperty("shareReactionCount",
            "shareReactionCount", reader),
        latestComments,
        sharedByMe,
        sharedPostData,
        reportReactionId,
        reportReactionCount ?: throw Util.missingProperty("reportReactionCount",
            "reportReactionCount", reader),
        mask,
        null
    ).apply {
      // Same post-construction assignments as the direct path; when a property outside the
      // constructor is added, both blocks must be changed in step.
      if (isCommunityIdSet) {
        this.communityId = communityId
      }
      if (isCommunityNameSet) {
        this.communityName = communityName
      }
      if (isEventSet) {
        this.event = event
      }
      this.ignoreLikeUpdate = ignoreLikeUpdate ?: this.ignoreLikeUpdate
      this.isDeleted = isDeleted ?: this.isDeleted
      if (isIsPinnedSet) {
        this.isPinned = isPinned
      }
      this.isSpam = isSpam ?: this.isSpam
      if (isLabelSet) {
        this.label = label
      }
      if (isLastUpdatedAtSet) {
        this.lastUpdatedAt = lastUpdatedAt
      }
      if (isMediaSet) {
        this.media = media
      }
      if (isMetaDataSet) {
        this.metaData = metaData
      }
      if (isOriginalPostedTimeSet) {
        this.originalPostedTime = originalPostedTime
      }
      if (isPostActionURLSet) {
        this.postActionURL = postActionURL
      }
      this.postId = postId ?: this.postId
      if (isPostTitleSet) {
        this.postTitle = postTitle
      }
      this.riskFactor = riskFactor ?: this.riskFactor
    }
  }

  /**
   * Writes one JSON object with all 35 keys in the same order as options. Whether null values
   * appear as null or are left out depends on the writer's serializeNulls setting.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CommunityTimelineFeed?) {
    // A null feed is rejected rather than written as JSON null, so this adapter on its own handles
    // only present feeds.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("actorId")
    stringAdapter.toJson(writer, value_.actorId)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("objectId")
    stringAdapter.toJson(writer, value_.objectId)

    writer.name("textContent")
    nullableStringAdapter.toJson(writer, value_.textContent)

    writer.name("imageURLs")
    nullableArrayOfStringAdapter.toJson(writer, value_.imageURLs)

    writer.name("imageURLInfo")
    nullableArrayOfImageUrlInfoAdapter.toJson(writer, value_.imageURLInfo)

    writer.name("verb")
    stringAdapter.toJson(writer, value_.verb)

    writer.name("time")
    stringAdapter.toJson(writer, value_.time)

    writer.name("score")
    floatAdapter.toJson(writer, value_.score)

    writer.name("briteRia")
    briteRiaAdapter.toJson(writer, value_.briteRia)

    writer.name("likeReactionId")
    nullableStringAdapter.toJson(writer, value_.likeReactionId)

    writer.name("likeReactionCount")
    intAdapter.toJson(writer, value_.likeReactionCount)

    writer.name("commentReactionCount")
    intAdapter.toJson(writer, value_.commentReactionCount)

    writer.name("shareReactionCount")
    intAdapter.toJson(writer, value_.shareReactionCount)

    writer.name("latestComments")
    nullableArrayOfCommentAdapter.toJson(writer, value_.latestComments)

    writer.name("sharedByMe")
    booleanAdapter.toJson(writer, value_.sharedByMe)

    writer.name("sharedPostData")
    nullablePostAdapter.toJson(writer, value_.sharedPostData)

    writer.name("reportReactionId")
    nullableStringAdapter.toJson(writer, value_.reportReactionId)

    writer.name("reportReactionCount")
    intAdapter.toJson(writer, value_.reportReactionCount)

    writer.name("communityId")
    nullableStringAdapter.toJson(writer, value_.communityId)

    writer.name("communityName")
    nullableStringAdapter.toJson(writer, value_.communityName)

    writer.name("event")
    nullableStringAdapter.toJson(writer, value_.event)

    writer.name("ignoreLikeUpdate")
    // Written through the non-null booleanAdapter, matching how fromJson reads ignoreLikeUpdate,
    // isDeleted and isSpam.
    booleanAdapter.toJson(writer, value_.ignoreLikeUpdate)

    writer.name("isDeleted")
    booleanAdapter.toJson(writer, value_.isDeleted)

    writer.name("isPinned")
    nullableBooleanAdapter.toJson(writer, value_.isPinned)

    writer.name("isSpam")
    booleanAdapter.toJson(writer, value_.isSpam)

    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)

    writer.name("lastUpdatedAt")
    nullableLongAdapter.toJson(writer, value_.lastUpdatedAt)

    writer.name("media")
    nullableArrayOfProductRecommendationMediaDtoAdapter.toJson(writer, value_.media)

    writer.name("metaData")
    nullableMetaDataAdapter.toJson(writer, value_.metaData)

    writer.name("originalPostedTime")
    nullableStringAdapter.toJson(writer, value_.originalPostedTime)

    writer.name("postActionURL")
    nullableStringAdapter.toJson(writer, value_.postActionURL)

    writer.name("postId")
    stringAdapter.toJson(writer, value_.postId)

    writer.name("postTitle")
    nullablePostTitleAdapter.toJson(writer, value_.postTitle)

    writer.name("riskFactor")
    floatAdapter.toJson(writer, value_.riskFactor)
    // Closes the object opened before actorId, so the writer is ready for the next value.
    writer.endObject()
  }
}
