/*
 * Reads and writes DiscussionRepliesDto as JSON through Moshi, and hands the nested result object
 * to a ResultDto adapter taken from the Moshi instance at construction. fromJson walks the
 * object's keys and records in a bitmask whether result appeared. It then calls either the plain
 * constructor or a cached reflective constructor that fills in defaults. toJson writes the result
 * key on every call.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class DiscussionRepliesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscussionRepliesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<DiscussionRepliesDto.ResultDto> =
      moshi.adapter(DiscussionRepliesDto.ResultDto::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<DiscussionRepliesDto>? = null

  override fun fromJson(reader: JsonReader): DiscussionRepliesDto {
    var result: DiscussionRepliesDto.ResultDto? = null
    // All bits start set, and a set bit 0 means result has not been seen yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for result throws here. Only a missing key falls back to the default.
          result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
              reader)
          // Clearing bit 0 records that result was read. A repeated key simply overwrites result.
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
    // Example: for {"result":{}} mask0 becomes 0xfffffffe and the plain constructor runs. For {}
    // it stays -1, so the default-filling path supplies ResultDto().
    if (mask0 == 0xfffffffe.toInt()) {
      return DiscussionRepliesDto(
        result = result as DiscussionRepliesDto.ResultDto
      )
    } else {
      // Missing fields fall back to the constructor's defaults.
      val localConstructorRef = this.constructorRef
      val constructorRef: Constructor<DiscussionRepliesDto> =
      if (localConstructorRef == null) {
        // Kotlin's default-arguments constructor takes the field values, the mask and a marker
        // argument. The lookup is stored in the volatile field, so later calls skip reflection.
        DiscussionRepliesDto::class.java.getDeclaredConstructor(DiscussionRepliesDto.ResultDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      } else {
        localConstructorRef
      }
      return constructorRef.newInstance(
        result,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DiscussionRepliesDto?) {
    // Null cannot be written directly; the message points to nullSafe() for that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DiscussionRepliesDto)"
}
