/*
 * Reads and writes DiscussionRepliesDto.ResultDto as JSON through Moshi. Its single reply array is
 * handed to a list adapter taken from the Moshi instance at construction. fromJson scans the
 * object's keys, skips unknown names together with their values, and tracks in a bitmask whether
 * reply was present. It then builds the result through the plain constructor or through a cached
 * reflective constructor that substitutes the empty-list default.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class DiscussionRepliesDto_ResultDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscussionRepliesDto.ResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reply")

  /**
   * The adapter is requested for the parameterized type List<ReplyItemDto>, so Moshi's
   * ReplyItemDto adapter parses each array element.
   */
  private val replyAdapter: JsonAdapter<List<DiscussionRepliesDto.ResultDto.ReplyItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiscussionRepliesDto.ResultDto.ReplyItemDto::class.java), emptySet(), "reply")

  @Volatile
  private var constructorRef: Constructor<DiscussionRepliesDto.ResultDto>? = null

  override fun fromJson(reader: JsonReader): DiscussionRepliesDto.ResultDto {
    var reply: List<DiscussionRepliesDto.ResultDto.ReplyItemDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for reply throws instead of becoming an empty list. Only an absent key
          // gets the default.
          reply = replyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reply", "reply",
              reader)
          // Clearing bit 0 marks reply as read. If reply appears twice, the last value wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for {"reply":[]} mask0 is 0xfffffffe and the plain constructor receives the empty
    // list. For {"other":1} mask0 stays -1 and the default listOf() is used.
    if (mask0 == 0xfffffffe.toInt()) {
      return DiscussionRepliesDto.ResultDto(
        reply = reply as List<DiscussionRepliesDto.ResultDto.ReplyItemDto>
      )
    } else {
      // Missing fields fall back to the constructor's defaults.
      val localConstructorRef = this.constructorRef
      val constructorRef: Constructor<DiscussionRepliesDto.ResultDto> =
      if (localConstructorRef == null) {
        // The constructor signature is the list, the int mask and the marker type. The first
        // caller looks it up and caches it, and every later call reuses it.
        DiscussionRepliesDto.ResultDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      } else {
        localConstructorRef
      }
      return constructorRef.newInstance(
        reply,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DiscussionRepliesDto.ResultDto?) {
    // Passing null throws at once, before anything is written to writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reply")
    replyAdapter.toJson(writer, value_.reply)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DiscussionRepliesDto.ResultDto)"
}
