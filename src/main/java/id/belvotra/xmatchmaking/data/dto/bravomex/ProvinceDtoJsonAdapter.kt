/*
 * Converts between JSON objects and ProvinceDto, reading "id" and "name" as non-null strings. Each
 * key read clears one bit of a mask. With both keys present the primary constructor runs;
 * otherwise a cached reflective default-argument constructor fills the missing ones with their
 * declared empty-string defaults. toJson writes both keys back in the same order.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ProvinceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProvinceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<ProvinceDto>? = null

  override fun fromJson(reader: JsonReader): ProvinceDto {
    var result: ProvinceDto? = null
    var mask0 = -1

    reader.beginObject()
    var _id: String? = null
    var _name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for either key throws through unexpectedNull instead of falling
          // back to the default; only an absent key gets the default.
          _id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          _name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. Example: {"id":"7"} leaves mask0 at
    // 0xfffffffe, so the reflective path runs and name becomes the empty string.
    if (mask0 == 0xfffffffc.toInt()) {
      // The casts hold because both bits being cleared means both locals were assigned non-null
      // values.
      result = ProvinceDto(
        id = _id as String,
        name = _name as String
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProvinceDto> = constructorRef ?:
          ProvinceDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      result = localConstructor.newInstance(
        _id,
        _name,
       mask0,
        /* DefaultConstructorMarker */ null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ProvinceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProvinceDto").append(')') }
}
