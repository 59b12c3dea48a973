/*
 * Converts Post objects to and from JSON objects with Moshi, handing each property to a per-type
 * adapter fetched once from the Moshi instance when this adapter is built. Reading puts every
 * known key into a local and records in two bit masks which defaulted parameters were seen. It
 * then builds Post through its primary constructor when all of them arrived, or otherwise through
 * a defaults constructor found by reflection, which fills the rest from Post's declared defaults.
 * That constructor is looked up once and cached in a volatile field shared across calls, and
 * writing emits every property in a fixed order using the same adapters.
 */
package id.belvotra.social.models.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import id.belvotra.autopost.data.dtos.ProductRecommendationMediaDto
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.feed.ImageUrlInfo
import id.belvotra.social.models.post.reaction.Comment
import io.github.ponnamkarthik.richlinkpreview.MetaData
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

/**
 * An instance keeps its sub-adapters and cached constructor for its whole life; fromJson keeps all
 * per-object state in locals, so constructorRef is the only state shared between calls.
 */
class PostJsonAdapter(moshi: Moshi) : JsonAdapter<Post>() {
  /**
   * Volatile so that a constructor found by one thread is seen by others; two threads racing on a
   * first defaults-path read each do the lookup and store an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Post>? = null

  /**
   * Each name's position is both the index selectName returns and the case label in fromJson, and
   * it matches Post's parameter order and the mask bit of defaulted properties, so inserting or
   * reordering names shifts all of these at once.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actorId", "id", "objectId",
      "textContent", "imageURLs", "imageURLInfo", "briteRia", "verb", "time", "score",
      "likeReactionId", "likeReactionCount", "commentReactionCount", "shareReactionCount",
      "latestComments", "sharedByMe", "sharedPostData", "reportReactionId", "reportReactionCount",
      "riskFactor", "isSpam", "isDeleted", "communityName", "postTitle", "postId", "communityId",
      "metaData", "originalPostedTime", "lastUpdatedAt", "ignoreLikeUpdate", "isPinned", "event",
      "label", "media", "postActionURL")

  /**
   * One adapter serves every non-null String property; the final argument only labels the lookup,
   * so verb, time and postId reuse it as well.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "actorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "textContent")

  /**
   * Types.arrayOf yields the Java array type String[], so a JSON array is read into an Array
   * rather than a List.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(kotlin.String::class.java), emptySet(), "imageURLs")

  private val nullableArrayOfImageUrlInfoAdapter: JsonAdapter<Array<ImageUrlInfo>?> =
      moshi.adapter(Types.arrayOf(ImageUrlInfo::class.java), emptySet(), "imageURLInfo")

  private val briteRiaAdapter: JsonAdapter<BriteRia> = moshi.adapter(BriteRia::class.java, emptySet(), "briteRia")

  /**
   * javaPrimitiveType asks for the primitive float adapter, matching the non-null Float properties
   * score and riskFactor; intAdapter and booleanAdapter below follow the same pattern.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(kotlin.Float::class.javaPrimitiveType, emptySet(), "score")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType, emptySet(), "likeReactionCount")

  private val nullableArrayOfCommentAdapter: JsonAdapter<Array<Comment>?> =
      moshi.adapter(Types.arrayOf(Comment::class.java), emptySet(), "latestComments")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.javaPrimitiveType, emptySet(), "sharedByMe")

  /**
   * Moshi resolves this for Post itself, so sharedPostData is a whole nested post, read and
   * written by the adapter Moshi holds for Post.
   */
  private val nullablePostAdapter: JsonAdapter<Post?> = moshi.adapter(Post::class.java, emptySet(), "sharedPostData")

  private val nullablePostTitleAdapter: JsonAdapter<PostTitle?> = moshi.adapter(PostTitle::class.java, emptySet(), "postTitle")

  private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(), "metaData")

  /**
   * javaObjectType asks for the boxed Long adapter so lastUpdatedAt can be null;
   * nullableBooleanAdapter does the same for isPinned, while booleanAdapter is the primitive form.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(kotlin.Long::class.javaObjectType, emptySet(), "lastUpdatedAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "isPinned")

  private val nullableArrayOfProductRecommendationMediaDtoAdapter: JsonAdapter<Array<ProductRecommendationMediaDto>?> =
      moshi.adapter(Types.arrayOf(ProductRecommendationMediaDto::class.java),
      emptySet(), "media")

  /**
   * Fixed label returned when this adapter is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(Post)"

  /**
   * Keys may arrive in any order, a repeated key overwrites the earlier value, and unknown keys
   * are skipped. Example: an object holding only actorId, id, objectId, briteRia, verb and time
   * clears no bit, so mask0 and mask1 stay -1, the defaults path runs, and every defaulted
   * property gets Post's own default.
   */
  override fun fromJson(reader: JsonReader): Post {
    // Nullable locals let the code tell an absent required key from a present one; null means the
    // key never appeared or, for nullable properties, that JSON null was read.
    var actorId: String? = null
    var id: String? = null
    var objectId: String? = null
    var textContent: String? = null
    var imageURLs: Array<String>? = null
    var imageURLInfo: Array<ImageUrlInfo>? = null
    var briteRia: BriteRia? = null
    var verb: String? = null
    var time: String? = null
    // Primitive placeholders are still passed to the constructor when their key is absent; the set
    // mask bit then makes Post use its default, so 0.0f, 0 and false from here never reach the
    // object in that case.
    var score: Float = 0.0f
    var likeReactionId: String? = null
    var likeReactionCount: Int = 0
    var commentReactionCount: Int = 0
    var shareReactionCount: Int = 0
    var latestComments: Array<Comment>? = null
    var sharedByMe: Boolean = false
    var sharedPostData: Post? = null
    var reportReactionId: String? = null
    var reportReactionCount: Int = 0
    var riskFactor: Float = 0.0f
    var isSpam: Boolean = false
    var isDeleted: Boolean = false
    var communityName: String? = null
    var postTitle: PostTitle? = null
    var postId: String? = null
    var communityId: String? = null
    var metaData: MetaData? = null
    var originalPostedTime: String? = null
    var lastUpdatedAt: Long? = null
    var ignoreLikeUpdate: Boolean = false
    var isPinned: Boolean? = null
    var event: String? = null
    var label: String? = null
    var media: Array<ProductRecommendationMediaDto>? = null
    var postActionURL: String? = null
    // A bit stays set while the parameter with a default value at that position is absent.
    var mask0 = -1
    // mask1 continues the numbering past 31: position 32 (label) is bit 0, 33 (media) bit 1, and
    // 34 (postActionURL) bit 2; its bits from 3 up are never cleared.
    var mask1 = -1

    // Throws unless the reader is at the start of an object; the paired endObject leaves the
    // reader positioned after this post.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching entry in options, or -1 for any name not
      // listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so an unknown key holding an object or array
          // is passed over entirely.
          reader.skipValue()
        }
        // An explicit JSON null for a non-null property throws here. A missing key is only caught
        // after the object ends, by the Util.missingProperty checks.
        0 -> actorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actorId",
            "actorId", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
            "objectId", reader)
        // No mask bit is cleared for this key, so whether it is present has no effect on which
        // construction path runs; the same holds for imageURLs, imageURLInfo, likeReactionId,
        // latestComments, sharedPostData and reportReactionId.
        3 -> textContent = nullableStringAdapter.fromJson(reader)
        4 -> imageURLs = nullableArrayOfStringAdapter.fromJson(reader)
        5 -> imageURLInfo = nullableArrayOfImageUrlInfoAdapter.fromJson(reader)
        6 -> briteRia = briteRiaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "briteRia", "briteRia", reader)
        7 -> verb = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verb", "verb",
            reader)
        8 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        // score is non-null but defaulted: a value clears bit 9 so the constructor keeps it, while
        // JSON null still throws instead of falling back to the default.
        9 -> {
          score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
              reader)
          // Example: mask0 starts as -1, with all 32 bits set; clearing bit 9 gives 0xFFFFFDFF,
          // which marks only score as supplied.
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> likeReactionId = nullableStringAdapter.fromJson(reader)
        11 -> {
          likeReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "likeReactionCount", "likeReactionCount", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          commentReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "commentReactionCount", "commentReactionCount", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          shareReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shareReactionCount", "shareReactionCount", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> latestComments = nullableArrayOfCommentAdapter.fromJson(reader)
        15 -> {
          sharedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sharedByMe", "sharedByMe", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> sharedPostData = nullablePostAdapter.fromJson(reader)
        17 -> reportReactionId = nullableStringAdapter.fromJson(reader)
        18 -> {
          reportReactionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "reportReactionCount", "reportReactionCount", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          riskFactor = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("riskFactor",
              "riskFactor", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          isSpam = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpam",
              "isSpam", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
              "isDeleted", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        // communityName is nullable and defaulted, so an explicit JSON null clears bit 22 and
        // keeps null, while an absent key leaves the bit set and Post's default applies; these two
        // inputs can yield different objects.
        22 -> {
          communityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          postTitle = nullablePostTitleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        // postId is the only defaulted non-null String: a present key must hold a string, and only
        // after that succeeds is bit 24 cleared.
        24 -> {
          postId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId",
              reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          communityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          metaData = nullableMetaDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          originalPostedTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          lastUpdatedAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          ignoreLikeUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "ignoreLikeUpdate", "ignoreLikeUpdate", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          isPinned = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        // 1 shl 31 is Int.MIN_VALUE, so clearing it makes mask0 non-negative; the positive
        // constant 0x345ff can only match once this sign bit is cleared too.
        31 -> {
          event = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 31).inv()
        }
        // Positions past 31 move to mask1, which starts again at bit 0.
        32 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          media = nullableArrayOfProductRecommendationMediaDtoAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          postActionURL = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
      }
    }
    // Required-key checks run only after endObject, once every key has had its chance to appear.
    reader.endObject()
    // Bits 0 to 8, 10, 14, 16 and 17 are never cleared by any case, and 0x1ff + 0x400 + 0x4000 +
    // 0x10000 + 0x20000 = 0x345ff, so this value means every defaulted bit of mask0 was cleared;
    // mask1 == -8 means bits 0 to 2 were cleared. Missing even one defaulted key, for example
    // isPinned leaving bit 30 set, sends control to the reflective path. On this path the postId
    // cast cannot fail, because bit 24 is only cleared after a non-null read.
    if (mask0 == 0x345ff && mask1 == -8) {
      // Every parameter with a default value was read, so the primary constructor is enough.
      return Post(
          actorId = actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          objectId = objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
          textContent = textContent,
          imageURLs = imageURLs,
          imageURLInfo = imageURLInfo,
          briteRia = briteRia ?: throw Util.missingProperty("briteRia", "briteRia",
              reader),
          verb = verb ?: throw Util.missingProperty("verb", "verb", reader),
          time = time ?: throw Util.missingProperty("time", "time", reader),
          score = score,
          likeReactionId = likeReactionId,
          likeReactionCount = likeReactionCount,
          commentReactionCount = commentReactionCount,
          shareReactionCount = shareReactionCount,
          latestComments = latestComments,
          sharedByMe = sharedByMe,
          sharedPostData = sharedPostData,
          reportReactionId = reportReactionId,
          reportReactionCount = reportReactionCount,
          riskFactor = riskFactor,
          isSpam = isSpam,
          isDeleted = isDeleted,
          communityName = communityName,
          postTitle = postTitle,
          postId = postId as String,
          communityId = communityId,
          metaData = metaData,
          originalPostedTime = originalPostedTime,
          lastUpdatedAt = lastUpdatedAt,
          ignoreLikeUpdate = ignoreLikeUpdate,
          isPinned = isPinned,
          event = event,
          label = label,
          media = media,
          postActionURL = postActionURL
      )
    }
    // Absent parameters take Post's own defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<Post> = this.constructorRef
        ?: Post::class.java.getDeclaredConstructor(kotlin.String::class.java,
            kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
            Array<kotlin.String>::class.java, Array<ImageUrlInfo>::class.java,
            BriteRia::class.java, kotlin.String::class.java, kotlin.String::class.java,
            kotlin.Float::class.javaPrimitiveType, kotlin.String::class.java,
            kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
            kotlin.Int::class.javaPrimitiveType, Array<Comment>::class.java,
            kotlin.Boolean::class.javaPrimitiveType, Post::class.java, kotlin.String::class.java,
            kotlin.Int::class.javaPrimitiveType, kotlin.Float::class.javaPrimitiveType,
            kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType,
            kotlin.String::class.java, PostTitle::class.java, kotlin.String::class.java,
            kotlin.String::class.java, MetaData::class.java, kotlin.String::class.java,
            kotlin.Long::class.javaObjectType, kotlin.Boolean::class.javaPrimitiveType,
            kotlin.Boolean::class.javaObjectType, kotlin.String::class.java,
            kotlin.String::class.java, Array<ProductRecommendationMediaDto>::class.java,
            kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow Post's parameter order, then mask0 and mask1, then null for the trailing
    // Util.DEFAULT_CONSTRUCTOR_MARKER parameter. postId may be null here; bit 24 then stays set and the constructor uses
    // Post's default instead.
    return localConstructor.newInstance(
        actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
        textContent,
        imageURLs,
        imageURLInfo,
        briteRia ?: throw Util.missingProperty("briteRia", "briteRia", reader),
        verb ?: throw Util.missingProperty("verb", "verb", reader),
        time ?: throw Util.missingProperty("time", "time", reader),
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
        riskFactor,
        isSpam,
        isDeleted,
        communityName,
        postTitle,
        postId,
        communityId,
        metaData,
        originalPostedTime,
        lastUpdatedAt,
        ignoreLikeUpdate,
        isPinned,
        event,
        label,
        media,
        postActionURL,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes every property in Post's parameter order with the same adapters used for reading. If
   * the writer drops nulls, a null defaulted property such as communityName vanishes from the
   * output, so reading it back takes the defaults path and gets Post's default instead of null.
   */
  override fun toJson(writer: JsonWriter, value: Post?) {
    // A null Post is rejected outright rather than written as JSON null.
    if (value == null) {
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
    writer.name("briteRia")
    briteRiaAdapter.toJson(writer, value.briteRia)
    writer.name("verb")
    stringAdapter.toJson(writer, value.verb)
    writer.name("time")
    stringAdapter.toJson(writer, value.time)
    writer.name("score")
    floatAdapter.toJson(writer, value.score)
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
    // Nested through Moshi's adapter for Post, so a shared post is written as a full object with
    // its own key set.
    nullablePostAdapter.toJson(writer, value.sharedPostData)
    writer.name("reportReactionId")
    nullableStringAdapter.toJson(writer, value.reportReactionId)
    writer.name("reportReactionCount")
    intAdapter.toJson(writer, value.reportReactionCount)
    writer.name("riskFactor")
    floatAdapter.toJson(writer, value.riskFactor)
    writer.name("isSpam")
    booleanAdapter.toJson(writer, value.isSpam)
    writer.name("isDeleted")
    booleanAdapter.toJson(writer, value.isDeleted)
    writer.name("communityName")
    nullableStringAdapter.toJson(writer, value.communityName)
    writer.name("postTitle")
    nullablePostTitleAdapter.toJson(writer, value.postTitle)
    writer.name("postId")
    // Written with the non-null adapter, matching the read side, which throws on JSON null for
    // this key.
    stringAdapter.toJson(writer, value.postId)
    writer.name("communityId")
    nullableStringAdapter.toJson(writer, value.communityId)
    writer.name("metaData")
    nullableMetaDataAdapter.toJson(writer, value.metaData)
    writer.name("originalPostedTime")
    nullableStringAdapter.toJson(writer, value.originalPostedTime)
    writer.name("lastUpdatedAt")
    nullableLongAdapter.toJson(writer, value.lastUpdatedAt)
    writer.name("ignoreLikeUpdate")
    booleanAdapter.toJson(writer, value.ignoreLikeUpdate)
    writer.name("isPinned")
    nullableBooleanAdapter.toJson(writer, value.isPinned)
    writer.name("event")
    nullableStringAdapter.toJson(writer, value.event)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("media")
    nullableArrayOfProductRecommendationMediaDtoAdapter.toJson(writer, value.media)
    writer.name("postActionURL")
    nullableStringAdapter.toJson(writer, value.postActionURL)
    // Closes the object opened by beginObject; each name above has been followed by exactly one
    // value, as the writer requires.
    writer.endObject()
  }
}
