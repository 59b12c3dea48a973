/*
 * Converts a JSON object with an optional "result" field to and from CatalogCollectionDto, passing
 * the nested object to the Moshi adapter for Result. fromJson records in a bit mask whether
 * "result" appeared. If it did, the primary constructor is called directly; if not, a cached
 * reflective constructor applies the Kotlin default.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CatalogCollectionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogCollectionDto>() {
  @JvmField internal val options: JsonReader.Options = JsonReader.Options.of("result")

  @JvmField
  internal val resultAdapter: JsonAdapter<CatalogCollectionDto.Result?> =
      moshi.adapter(CatalogCollectionDto.Result::class.java, emptySet(), "result")

  @Volatile
  @JvmField
  internal var constructorRef: Constructor<CatalogCollectionDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CatalogCollectionDto)"

  override fun fromJson(reader: JsonReader): CatalogCollectionDto {
    var result: CatalogCollectionDto.Result? = null
    // All bits set means every parameter still takes its default; bit 0 stands for result.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the category adapters, a JSON null here is stored and does not throw.
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: after "result" is read, -1 with bit 0 cleared equals 0xfffffffe, so the plain
    // constructor is enough.
    if (mask0 == 0xfffffffe.toInt()) {
      return CatalogCollectionDto(
        result = result
      )
    }
    val localConstructor: Constructor<CatalogCollectionDto> = this.constructorRef ?:
        CatalogCollectionDto::class.java.getDeclaredConstructor(CatalogCollectionDto.Result::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the defaulting constructor which parameters to fill with defaults, and the
    // trailing null fills its marker parameter.
    return localConstructor.newInstance(
        result,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CatalogCollectionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
