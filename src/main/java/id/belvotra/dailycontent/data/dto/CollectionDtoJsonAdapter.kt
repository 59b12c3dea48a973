/*
 * Converts CollectionDto to and from a JSON object. fromJson walks the keys, decodes each known
 * one with the shared string adapter or the list adapter, and clears that parameter's bit in
 * mask0. Unknown keys are skipped. If a key repeats, its later value wins. Once the object closes,
 * the mask decides how the DTO is built: when all four keys appeared, the constructor is called
 * directly; otherwise the Kotlin defaults constructor is called with the mask so absent fields
 * take their defaults. toJson writes the four names in a fixed order.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CollectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionDto>() {
  /**
   * The order of these names fixes the indices 0 to 3 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "contents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val contentsAdapter: JsonAdapter<List<ContentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentDto::class.java),
      emptySet(), "contents")

  /**
   * Caches the reflective constructor; two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CollectionDto>? = null

  public override fun fromJson(reader: JsonReader): CollectionDto? {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var contents: List<ContentDto>? = null
    // Bit i stands for parameter i, and a set bit means "use the default". A JSON null still
    // clears the bit, which gives the same null the default would.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          contents = contentsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only id and title leaves mask0 at 0xfffffffc, not 0xfffffff0, so the
    // reflective path runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CollectionDto(
          id = id,
          title = title,
          subtitle = subtitle,
          contents = contents
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CollectionDto> = this.constructorRef ?:
          CollectionDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace; the trailing null
      // fills its marker parameter.
      localConstructor.newInstance(
          id,
          title,
          subtitle,
          contents,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CollectionDto?) {
    if (value_ == null) {
      // Null DTOs are rejected here; a nullSafe() wrapper is what handles them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are written as names followed by a null value; JsonWriter drops such pairs
    // unless serializeNulls is on.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("contents")
    contentsAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CollectionDto").append(')') }
}
