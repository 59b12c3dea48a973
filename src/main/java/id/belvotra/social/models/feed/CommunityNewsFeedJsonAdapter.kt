/*
 * Converts community news feed JSON objects to CommunityNewsFeed instances and back with Moshi,
 * delegating each field's value to a child adapter resolved once from the Moshi instance. Reading
 * walks the object key by key, stores each value in a local, and then builds the result in one of
 * two ways. If both score and sharedByMe were present, it calls the primary constructor directly;
 * otherwise it calls a defaults-aware constructor found by reflection and cached in
 * constructorRef. Properties outside the constructor are assigned after construction, and most are
 * overwritten only when their key appeared. Writing emits every property under the same key names
 * in the same order as the read options.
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

/**
 * The child adapters are resolved once here, so one instance can be reused for many reads and
 * writes; the only mutable state is the cached constructor.
 */
class CommunityNewsFeedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityNewsFeed>() {
  /**
   * The position of each name is the index that selectName returns, so the order here must match
   * the numbered branches in fromJson; for example, "score" at position 8 maps to branch 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actorId", "id", "objectId",
      "textContent", "imageURLs", "imageURLInfo", "verb", "time", "score", "briteRia",
      "likeReactionId", "likeReactionCount", "commentReactionCount", "shareReactionCount",
      "latestComments", "sharedByMe", "sharedPostData", "reportReactionId", "reportReactionCount",
      "communityId", "communityName", "event", "ignoreLikeUpdate", "isDeleted", "isPinned", "isSpam",
      "label", "lastUpdatedAt", "media", "metaData", "originalPostedTime", "postActionURL", "postId",
      "postTitle", "riskFactor")

  /**
   * Moshi's String adapter turns a JSON null into a Kotlin null, so each required field pairs this
   * adapter with an elvis throw to reject explicit nulls.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actorId")

  /**
   * This adapter uses the same underlying type as stringAdapter but is typed nullable, so its
   * results are stored without a null check; the trailing name in each lookup only labels error
   * reports.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "textContent")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "imageURLs")

  private val nullableArrayOfImageUrlInfoAdapter: JsonAdapter<Array<ImageUrlInfo>?> =
      moshi.adapter(Types.arrayOf(ImageUrlInfo::class.java), emptySet(), "imageURLInfo")

  /**
   * This adapter is resolved for the primitive float type and is used for both score and
   * riskFactor.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  private val briteRiaAdapter: JsonAdapter<BriteRia> = moshi.adapter(BriteRia::class.java, emptySet(),
      "briteRia")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "likeReactionCount")

  private val nullableArrayOfCommentAdapter: JsonAdapter<Array<Comment>?> =
      moshi.adapter(Types.arrayOf(Comment::class.java), emptySet(), "latestComments")

  /**
   * This adapter reads sharedByMe and also the post-construction flags ignoreLikeUpdate, isDeleted
   * and isSpam, so a JSON null on any of them is rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sharedByMe")

  private val nullablePostAdapter: JsonAdapter<Post?> = moshi.adapter(Post::class.java,
      emptySet(), "sharedPostData")

  /**
   * This adapter is the boxed Boolean variant, so a JSON null is stored for isPinned instead of
   * raising an error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPinned")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java,
      emptySet(), "lastUpdatedAt")

  private val nullableArrayOfProductRecommendationMediaDtoAdapter:
      JsonAdapter<Array<ProductRecommendationMediaDto>?> = moshi.adapter(
      Types.arrayOf(ProductRecommendationMediaDto::class.java), emptySet(), "media")

  private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java,
      emptySet(), "metaData")

  private val nullablePostTitleAdapter: JsonAdapter<PostTitle?> = moshi.adapter(PostTitle::class.java,
      emptySet(), "postTitle")

  /**
   * This field is filled lazily on the first read that needs defaults. Because it is volatile,
   * other threads see the stored reference, and two racing readers at worst perform the same
   * lookup twice.
   */
  @Volatile
  private var constructorRef: Constructor<CommunityNewsFeed>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CommunityNewsFeed)"

  /**
   * Any key not listed in options is skipped, and a duplicated key keeps its last value. A missing
   * required key throws missingProperty at construction, while an explicit null on a non-null key
   * throws unexpectedNull as soon as that key is read.
   */
  override fun fromJson(reader: JsonReader): CommunityNewsFeed {
    // Every bit starts set, meaning use the default. Reading score clears bit 8 and reading
    // sharedByMe clears bit 15, which matches their parameter positions in the constructor.
    var mask0 = -1
    var actorId: String? = null
    var id: String? = null
    var objectId: String? = null
    var textContent: String? = null
    var imageURLs: Array<String>? = null
    var imageURLInfo: Array<ImageUrlInfo>? = null
    var verb: String? = null
    var time: String? = null
    // The 0f and false placeholders for score and sharedByMe only fill constructor slots: when
    // their mask bit is still set, the constructor ignores them and uses its own defaults.
    var score: Float? = 0f
    var briteRia: BriteRia? = null
    var likeReactionId: String? = null
    var likeReactionCount: Int? = null
    var commentReactionCount: Int? = null
    var shareReactionCount: Int? = null
    var latestComments: Array<Comment>? = null
    var sharedByMe: Boolean? = false
    var sharedPostData: Post? = null
    var reportReactionId: String? = null
    var reportReactionCount: Int? = null
    var communityId: String? = null
    // Each Set flag records whether a nullable body property's key appeared, so an explicit JSON
    // null can still overwrite the class's initial value, while an absent key leaves that value
    // alone.
    var communityIdSet: Boolean = false
    var communityName: String? = null
    var communityNameSet: Boolean = false
    var event: String? = null
    var eventSet: Boolean = false
    var ignoreLikeUpdate: Boolean? = null
    var isDeleted: Boolean? = null
    var isPinned: Boolean? = null
    var isPinnedSet: Boolean = false
    var isSpam: Boolean? = null
    var label: String? = null
    var labelSet: Boolean = false
    var lastUpdatedAt: Long? = null
    var lastUpdatedAtSet: Boolean = false
    var media: Array<ProductRecommendationMediaDto>? = null
    var mediaSet: Boolean = false
    var metaData: MetaData? = null
    var metaDataSet: Boolean = false
    var originalPostedTime: String? = null
    var originalPostedTimeSet: Boolean = false
    var postActionURL: String? = null
    var postActionURLSet: Boolean = false
    var postId: String? = null
    var postTitle: PostTitle? = null
    var postTitleSet: Boolean = false
    var riskFactor: Float? = null
    // The loop runs until the object's closing brace, so nested objects and arrays are consumed by
    // the child adapters or by skipValue.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Branches 0 to 2, 6, 7, 9, 11 to 13, 18, 32 and 34 follow one pattern: a JSON null
          // throws at once, and a missing key is caught later at construction (postId and
          // riskFactor excepted).
          actorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actorId",
              "actorId", reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
              "objectId", reader)
        }
        3 -> textContent = nullableStringAdapter.fromJson(reader)
        4 -> imageURLs = nullableArrayOfStringAdapter.fromJson(reader)
        5 -> imageURLInfo = nullableArrayOfImageUrlInfoAdapter.fromJson(reader)
        6 -> {
          verb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verb", "verb", reader)
        }
        7 -> {
          time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        }
        8 -> {
          score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
              reader)
          // Clearing bit 8 (0x100) marks the score parameter as supplied: -1 becomes 0xfffffeff.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          briteRia = briteRiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briteRia", "briteRia",
              reader)

        }
        10 -> likeReactionId = nullableStringAdapter.fromJson(reader)
        11 -> {
          likeReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeReactionCount", "likeReactionCount", reader)
        }
        12 -> {
          commentReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentReactionCount", "commentReactionCount", reader)
        }
        13 -> {
          shareReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareReactionCount", "shareReactionCount", reader)
        }
        14 -> latestComments = nullableArrayOfCommentAdapter.fromJson(reader)
        15 -> {
          sharedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedByMe",
              "sharedByMe", reader)
          // Clearing bit 15 (0x8000) marks the sharedByMe parameter as supplied.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> sharedPostData = nullablePostAdapter.fromJson(reader)
        17 -> reportReactionId = nullableStringAdapter.fromJson(reader)
        18 -> {
          reportReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportReactionCount", "reportReactionCount", reader)
        }
        19 -> {
          // Both the null and the non-null case set the flag, which is what separates an explicit
          // null from an absent key.
          communityId = nullableStringAdapter.fromJson(reader)
          communityIdSet = true
        }
        20 -> {
          communityName = nullableStringAdapter.fromJson(reader)
          communityNameSet = true
        }
        21 -> {
          event = nullableStringAdapter.fromJson(reader)
          eventSet = true
        }
        // These three flags stay null when their key is absent, and after construction the elvis
        // keeps the object's own value.
        22 -> ignoreLikeUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignoreLikeUpdate", "ignoreLikeUpdate", reader)
        23 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
        24 -> {
          isPinned = nullableBooleanAdapter.fromJson(reader)
          isPinnedSet = true
        }
        25 -> isSpam = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpam",
            "isSpam", reader)
        26 -> {
          label = nullableStringAdapter.fromJson(reader)
          labelSet = true
        }
        27 -> {
          lastUpdatedAt = nullableLongAdapter.fromJson(reader)
          lastUpdatedAtSet = true
        }
        28 -> {
          media = nullableArrayOfProductRecommendationMediaDtoAdapter.fromJson(reader)
          mediaSet = true
        }
        29 -> {
          metaData = nullableMetaDataAdapter.fromJson(reader)
          metaDataSet = true
        }
        30 -> {
          originalPostedTime = nullableStringAdapter.fromJson(reader)
          originalPostedTimeSet = true
        }
        31 -> {
          postActionURL = nullableStringAdapter.fromJson(reader)
          postActionURLSet = true
        }
        // postId is not a constructor parameter, so an absent key does not throw; only an explicit
        // null does.
        32 -> postId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
            "postId", reader)

        33 -> {
          postTitle = nullablePostTitleAdapter.fromJson(reader)
          postTitleSet = true
        }

        34 -> {
          riskFactor = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("riskFactor",
              "riskFactor", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue discard both the unknown key and its whole value, nested
          // structures included.
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader leaves this object and is positioned for the
    // enclosing structure.
    reader.endObject()
    val result: CommunityNewsFeed
    // 0xffff7eff is -1 with bits 8 and 15 cleared, so this branch runs only when both score and
    // sharedByMe were read. For example, JSON with score but no sharedByMe leaves mask0 at
    // 0xfffffeff and takes the reflective path.
    if (mask0 == 0xffff7eff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = CommunityNewsFeed(actorId = actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          objectId = objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
          textContent = textContent, imageURLs = imageURLs, imageURLInfo = imageURLInfo,
          verb = verb ?: throw Util.missingProperty("verb", "verb", reader),
          time = time ?: throw Util.missingProperty("time", "time", reader), score = score!!,
          briteRia = briteRia ?: throw Util.missingProperty("briteRia", "briteRia", reader),
          likeReactionId = likeReactionId,
          likeReactionCount = likeReactionCount ?: throw Util.missingProperty("likeReactionCount", "likeReactionCount", reader),
          commentReactionCount = commentReactionCount ?: throw Util.missingProperty("commentReactionCount", "commentReactionCount", reader),
          shareReactionCount = shareReactionCount ?: throw Util.missingProperty("shareReactionCount", "shareReactionCount", reader),
          latestComments = latestComments, sharedByMe = sharedByMe!!,
          sharedPostData = sharedPostData, reportReactionId = reportReactionId,
          reportReactionCount = reportReactionCount ?: throw Util.missingProperty("reportReactionCount", "reportReactionCount", reader))
    } else {
      // Reflectively invokes the synthetic constructor that has a mask for defaults.
      @Suppress("UNCHECKED_CAST")
      var constructor = this.constructorRef
      if (constructor == null) {
        // The lookup lists the nineteen primary-constructor parameter types in order, then an Int
        // for the mask and the marker type. Any change to the constructor's parameters must be
        // mirrored here and in the newInstance argument order.
        constructor = CommunityNewsFeed::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Array<String>::class.java,
            Array<ImageUrlInfo>::class.java, String::class.java, String::class.java, Float::class.javaPrimitiveType,
            BriteRia::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Array<Comment>::class.java, Boolean::class.javaPrimitiveType, Post::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Caching avoids repeating the reflective lookup on later reads that also lack score or
        // sharedByMe.
        this.constructorRef = constructor
      }
      // Required values are checked here exactly as in the direct call. mask0 tells the
      // constructor which parameters to default, and the trailing null fills the marker slot.
      result = constructor.newInstance(
          actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          objectId ?: throw Util.missingProperty("objectId", "objectId", reader), textContent,
          imageURLs, imageURLInfo, verb ?: throw Util.missingProperty("verb", "verb", reader), time
              ?: throw Util.missingProperty("time", "time", reader), score,
          briteRia ?: throw Util.missingProperty("briteRia", "briteRia", reader),
          likeReactionId, likeReactionCount ?: throw Util.missingProperty("likeReactionCount", "likeReactionCount", reader),
          commentReactionCount ?: throw Util.missingProperty("commentReactionCount", "commentReactionCount", reader),
          shareReactionCount ?: throw Util.missingProperty("shareReactionCount", "shareReactionCount", reader),
          latestComments, sharedByMe, sharedPostData, reportReactionId,
          reportReactionCount ?: throw Util.missingProperty("reportReactionCount",
              "reportReactionCount", reader),
          mask0,
          null)
    }

    // Body properties are assigned only after construction because they are not constructor
    // parameters, and each is touched only under the rule chosen for its key.
    if (communityIdSet) {
      result.communityId = communityId
    }
    if (communityNameSet) {
      result.communityName = communityName
    }
    if (eventSet) {
      result.event = event
    }
    // The elvis falls back to the freshly built object's current value, so for these properties an
    // absent key never changes what the constructor set up.
    result.ignoreLikeUpdate = ignoreLikeUpdate ?: result.ignoreLikeUpdate
    result.isDeleted = isDeleted ?: result.isDeleted
    if (isPinnedSet) {
      result.isPinned = isPinned
    }
    result.isSpam = isSpam ?: result.isSpam
    if (labelSet) {
      result.label = label
    }
    if (lastUpdatedAtSet) {
      result.lastUpdatedAt = lastUpdatedAt
    }
    if (mediaSet) {
      result.media = media
    }
    if (metaDataSet) {
      result.metaData = metaData
    }
    if (originalPostedTimeSet) {
      result.originalPostedTime = originalPostedTime
    }
    if (postActionURLSet) {
      result.postActionURL = postActionURL
    }
    // postId and riskFactor use the same fallback, so a JSON object without them keeps the
    // object's initial values.
    result.postId = postId ?: result.postId
    if (postTitleSet) {
      result.postTitle = postTitle
    }
    result.riskFactor = riskFactor ?: result.riskFactor
    return result
  }

  /**
   * Keys are written in the same order and with the same names as the read options, so output from
   * this method can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: CommunityNewsFeed?) {
    // A null top-level value is rejected; callers that need to write null must wrap this adapter
    // with nullSafe().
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
    // Nullable properties are passed straight to nullable adapters. Whether a null value and its
    // key appear in the output depends on the writer's serializeNulls setting.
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
    // Unlike fromJson, nothing here consults the Set flags or the mask: every property is written
    // whether or not it came from the input.
    writer.endObject()
  }
}
