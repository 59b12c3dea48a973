/*
 * Converts JSON objects to and from DiscussionDetailDto.Result.Discussion.ImagesItem with Moshi.
 * fromJson tracks which of the three string keys arrived in a bitmask. It uses the primary
 * constructor only when all three did, and otherwise the reflected defaults constructor cached in
 * constructorRef.
 */
package id.belvotra.social2.data.dto.discussion_replies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto.Result.Discussion.ImagesItem
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DiscussionDetailDto_Result_Discussion_ImagesItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImagesItem>() {
  /**
   * Name order sets the when indexes and the mask bits: thumbnail is 0x1, main is 0x2 and id is
   * 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail", "main", "id")

  /**
   * Used for all three properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "thumbnail")

  @Volatile
  private var constructorRef: Constructor<ImagesItem>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DiscussionDetailDto.Result.Discussion.ImagesItem").append(')') }

  override fun fromJson(reader: JsonReader): ImagesItem {
    var thumbnail: String? = null
    var main: String? = null
    var id: String? = null
    // A cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          thumbnail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          main = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: primary constructor; otherwise the synthetic one that applies defaults.
    if (mask0 == 0x7.inv()) {
      return ImagesItem(
          thumbnail = thumbnail,
          main = main,
          id = id
      )
    }
    // Looked up once and cached. The volatile field makes the stored constructor visible across
    // threads, and concurrent first lookups find the same constructor.
    val localConstructor: Constructor<ImagesItem> = this.constructorRef
        ?: ImagesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // With only main in the input, bit 0x2 is cleared and the low three bits are 0b101, so
    // thumbnail and id take their declared defaults.
    return localConstructor.newInstance(thumbnail, main, id, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ImagesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the same three names that fromJson reads, in the same order.
    writer.beginObject()
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("main")
    stringAdapter.toJson(writer, value_.main)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
