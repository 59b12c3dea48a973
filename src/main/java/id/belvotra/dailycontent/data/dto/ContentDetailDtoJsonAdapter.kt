/*
 * Converts ContentDetailDto to and from JSON. The nested "content" object is handed to Moshi's
 * ContentDto adapter, other keys are skipped, and a one-bit mask records whether "content"
 * appeared. When it did, the constructor is called directly; otherwise the cached defaults
 * constructor is called reflectively so the default applies.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentDetailDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<ContentDto?> = moshi.adapter(ContentDto::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<ContentDetailDto>? = null

  public override fun fromJson(reader: JsonReader): ContentDetailDto? {
    var content: ContentDto? = null
    // Example: {"content": {…}} turns -1 into 0xfffffffe; {"other": 1} skips the key and leaves
    // -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = contentAdapter.fromJson(reader)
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
    // An explicit "content": null still clears the bit, so it takes the direct path with a null
    // value.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContentDetailDto(
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ContentDetailDto> = this.constructorRef ?:
          ContentDetailDto::class.java.getDeclaredConstructor(ContentDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passing mask0 with bit 0 set makes the defaults constructor replace the null argument with
      // the declared default.
      localConstructor.newInstance(
          content,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ContentDetailDto?) {
    // nullSafe() must wrap this adapter to write a null DTO.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    // A nested null follows JsonWriter's serializeNulls setting.
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContentDetailDto").append(')') }
}
