/*
 * Converts JSON objects to and from DiscussionDetailDto.Result.Discussion.LatestReply with Moshi,
 * using the same scheme as the Discussion adapter over five keys. Each recognised key is decoded
 * by a child adapter and clears a bit in mask0. The mask then selects the primary constructor or
 * the reflected synthetic defaults constructor held in constructorRef. Nested images and
 * leader_profile values go through the ImagesItem-list and BriteRia adapters that Moshi supplies.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion.ImagesItem
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion.LatestReply
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion.BriteRia
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscussionDetailDto_Result_Discussion_LatestReplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestReply>() {
  /**
   * leader_profile, at index 3, fills briteRia, and each index doubles as a bit, from created_time
   * at 0x1 through id at 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_time", "images",
      "text_content", "leader_profile", "id")

  private val createdTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdTime")

  /**
   * Decodes a JSON array of ImagesItem objects; the list type is built with
   * Types.newParameterizedType so Moshi knows the element type.
   */
  private val imagesAdapter: JsonAdapter<List<ImagesItem?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImagesItem::class.java),
      emptySet(), "images")

  /**
   * Also used for the id property.
   */
  private val textContentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "textContent")

  private val briteRiaAdapter: JsonAdapter<BriteRia> =
      moshi.adapter(BriteRia::class.java, emptySet(), "briteRia")

  @Volatile
  private var constructorRef: Constructor<LatestReply>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DiscussionDetailDto.Result.Discussion.LatestReply").append(')') }

  override fun fromJson(reader: JsonReader): LatestReply {
    var createdTime: Long? = null
    var images: List<ImagesItem?>? = null
    var textContent: String? = null
    var briteRia: BriteRia? = null
    var id: String? = null
    // A cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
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
          textContent = textContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          briteRia = briteRiaAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id = textContentAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown keys are dropped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: primary constructor; otherwise the synthetic one that applies defaults.
    if (mask0 == 0x1f.inv()) {
      return LatestReply(
          createdTime = createdTime,
          images = images,
          textContent = textContent,
          briteRia = briteRia,
          id = id
      )
    }
    // The reflected parameter types mirror LatestReply's properties in order, followed by the int
    // default mask and the marker. They must stay in step with the class, or the lookup throws.
    val localConstructor: Constructor<LatestReply> = this.constructorRef
        ?: LatestReply::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            List::class.java, String::class.java, BriteRia::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: a reply without images leaves bit 0x2 set, so mask0 is 0x1f.inv() or 0x2 and the
    // all-present check fails. images then takes its declared default while the other four keep
    // their parsed values, and null fills the marker slot.
    return localConstructor.newInstance(createdTime, images, textContent, briteRia, id,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: LatestReply?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order matches options, with briteRia written as leader_profile.
    writer.beginObject()
    writer.name("created_time")
    createdTimeAdapter.toJson(writer, value_.createdTime)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("text_content")
    textContentAdapter.toJson(writer, value_.textContent)
    writer.name("leader_profile")
    briteRiaAdapter.toJson(writer, value_.briteRia)
    writer.name("id")
    textContentAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
