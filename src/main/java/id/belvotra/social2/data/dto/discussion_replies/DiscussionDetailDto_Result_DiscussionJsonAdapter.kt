/*
 * Maps JSON objects to and from DiscussionDetailDto.Result.Discussion values with Moshi. fromJson
 * matches each key against the options table and decodes its value with a child adapter that the
 * Moshi instance supplied at construction. It also clears a bit in mask0 for every key it saw. The
 * mask then picks between the primary constructor and Kotlin's synthetic defaults constructor,
 * which is looked up by reflection once and kept in constructorRef. toJson writes all thirteen
 * keys back in table order, and the nested images, leader_profile, latest_reply and review values
 * go through their own adapters.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion.ImagesItem
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion.LatestReply
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion.BriteRia
import id.belvotra.socialproduct.data.dto.ReviewDto
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscussionDetailDto_Result_DiscussionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Discussion>() {
  /**
   * Each name's position in this table is both the index selectName returns in fromJson and its
   * bit in mask0, so reordering names means changing the when branches and the masks together. The
   * key leader_profile, at index 6, fills the briteRia property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_time", "images",
      "pinned", "like_reaction_count", "text_content", "reply_reaction_count", "leader_profile",
      "id", "liked", "latest_reply", "sku", "product_id", "review")

  private val createdTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdTime")

  private val imagesAdapter: JsonAdapter<List<ImagesItem?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImagesItem::class.java),
      emptySet(), "images")

  private val pinnedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "pinned")

  /**
   * Shared by likeReactionCount and replyReactionCount; in the same way pinnedAdapter also serves
   * liked, and textContentAdapter also serves id, sku and productId.
   */
  private val likeReactionCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "likeReactionCount")

  private val textContentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "textContent")

  private val briteRiaAdapter: JsonAdapter<BriteRia> =
      moshi.adapter(BriteRia::class.java, emptySet(), "briteRia")

  private val latestReplyAdapter: JsonAdapter<LatestReply?> =
      moshi.adapter(LatestReply::class.java, emptySet(), "latestReply")

  private val reviewAdapter: JsonAdapter<ReviewDto> =
      moshi.adapter(ReviewDto::class.java, emptySet(), "review")

  @Volatile
  private var constructorRef: Constructor<Discussion>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DiscussionDetailDto.Result.Discussion").append(')') }

  override fun fromJson(reader: JsonReader): Discussion {
    var createdTime: Long? = null
    var images: List<ImagesItem?>? = null
    var pinned: Boolean? = null
    var likeReactionCount: Int? = null
    var textContent: String? = null
    var replyReactionCount: Int? = null
    var briteRia: BriteRia? = null
    var id: String? = null
    var liked: Boolean? = null
    var latestReply: LatestReply? = null
    var sku: String? = null
    var productId: String? = null
    var review: ReviewDto? = null
    // A cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the index of the matched name in options. A key repeated in the input is
      // decoded again and overwrites the earlier value, and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          createdTime = createdTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          images = imagesAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          pinned = pinnedAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          likeReactionCount = likeReactionCountAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          textContent = textContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          replyReactionCount = likeReactionCountAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          briteRia = briteRiaAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          id = textContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          liked = pinnedAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          latestReply = latestReplyAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          sku = textContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          productId = textContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          review = reviewAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Names outside the table come back as -1; the name and its whole value, nested objects
          // included, are skipped so parsing continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: primary constructor; otherwise the synthetic one that applies defaults.
    if (mask0 == 0x1fff.inv()) {
      return Discussion(
          createdTime = createdTime,
          images = images,
          pinned = pinned,
          likeReactionCount = likeReactionCount,
          textContent = textContent,
          replyReactionCount = replyReactionCount,
          briteRia = briteRia,
          id = id,
          liked = liked,
          latestReply = latestReply,
          sku = sku,
          productId = productId,
          review = review
      )
    }
    // The synthetic constructor takes the thirteen properties, then an int mask whose set bits
    // mark parameters to default, then a marker argument. The parameter types listed here must
    // match the Discussion constructor exactly in property order, or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<Discussion> = this.constructorRef
        ?: Discussion::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            List::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, BriteRia::class.java,
            String::class.java, Boolean::class.javaObjectType, LatestReply::class.java,
            String::class.java, String::class.java, ReviewDto::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // mask0 is passed as that default mask, so every bit still set means an absent key. For input
    // with every key except review, mask0 is 0x1fff.inv() or 0x1000, which fails the equality
    // check; review then takes its declared default while the rest keep their parsed values. The
    // trailing null fills the marker slot.
    return localConstructor.newInstance(createdTime, images, pinned, likeReactionCount,
        textContent, replyReactionCount, briteRia, id, liked, latestReply, sku, productId,
        review, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Discussion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in options order under the same names fromJson reads, so briteRia
    // goes out as leader_profile and this output parses back through fromJson.
    writer.beginObject()
    writer.name("created_time")
    createdTimeAdapter.toJson(writer, value_.createdTime)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("pinned")
    pinnedAdapter.toJson(writer, value_.pinned)
    writer.name("like_reaction_count")
    likeReactionCountAdapter.toJson(writer, value_.likeReactionCount)
    writer.name("text_content")
    textContentAdapter.toJson(writer, value_.textContent)
    writer.name("reply_reaction_count")
    likeReactionCountAdapter.toJson(writer, value_.replyReactionCount)
    writer.name("leader_profile")
    briteRiaAdapter.toJson(writer, value_.briteRia)
    writer.name("id")
    textContentAdapter.toJson(writer, value_.id)
    writer.name("liked")
    pinnedAdapter.toJson(writer, value_.liked)
    writer.name("latest_reply")
    latestReplyAdapter.toJson(writer, value_.latestReply)
    writer.name("sku")
    textContentAdapter.toJson(writer, value_.sku)
    writer.name("product_id")
    textContentAdapter.toJson(writer, value_.productId)
    writer.name("review")
    reviewAdapter.toJson(writer, value_.review)
    writer.endObject()
  }
}
