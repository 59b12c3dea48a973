/*
 * Parses and writes CatalogCollectionDto, handing the nested result object to the Result adapter
 * obtained from Moshi. fromJson records in a bit mask whether result was supplied. It then calls
 * the primary constructor directly, or, when the key was missing, calls the defaults constructor
 * found by reflection and cached.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import id.belvotra.catalogapi.data.dto.CatalogCollectionDto.Result
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class CatalogCollectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogCollectionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java, emptySet(),
      "result")

  @Volatile
  private var constructorRef: Constructor<CatalogCollectionDto>? = null

  override fun fromJson(reader: JsonReader): CatalogCollectionDto {
    var result: Result? = null
    // All bits start set, and bit 0 is cleared once result is read, so -1 at the end means result
    // was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = resultAdapter.fromJson(reader)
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
    // For {"result":null} the mask is 0xfffffffe and null is passed explicitly; for {} it stays
    // -1, and the defaults constructor receives -1 and a null marker.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CatalogCollectionDto(
          result = result
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CatalogCollectionDto> = this.constructorRef ?:
          CatalogCollectionDto::class.java.getDeclaredConstructor(Result::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
          result,
          mask0,
          null
      )
    }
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

  override fun toString(): String = "GeneratedJsonAdapter(CatalogCollectionDto)"
}
