/*
 * Reads and writes GarveroStatusCountDto as a JSON object with one optional key, "result".
 * fromJson records in a bit mask whether the key was seen. If it was, the class is built through
 * the plain constructor. If not, fromJson uses the defaults-aware constructor, found by reflection
 * and cached, so the declared default applies.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GarveroStatusCountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GarveroStatusCountDto>() {

  private val options: Options = Options.of("result")

  /**
   * The nullable type lets a JSON null for "result" be stored rather than rejected.
   */
  private val resultAdapter: JsonAdapter<GarveroStatusCountDto.Result?> =
      moshi.adapter(GarveroStatusCountDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<GarveroStatusCountDto>? = null

  override fun fromJson(reader: JsonReader): GarveroStatusCountDto {
    var result: GarveroStatusCountDto.Result? = null
    // Starts with all bits set; a set bit means that parameter should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // With "result" read, mask0 is 0xfffffffe and the direct call is used; without it, mask0 stays
    // -1 and the reflective path applies the default.
    if (mask0 == 0xfffffffe.toInt()) {
      return GarveroStatusCountDto(result)
    } else {
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // The defaults-aware constructor takes the parameters, then an int mask, then a marker
        // argument.
        localConstructorRef = GarveroStatusCountDto::class.java.getDeclaredConstructor(
            GarveroStatusCountDto.Result::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // The trailing null fills the marker parameter.
      return localConstructorRef.newInstance(result, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GarveroStatusCountDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // The key is written even when result is null.
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"GarveroStatusCountDto"})"
}
