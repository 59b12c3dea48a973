/*
 * Converts Result to and from a JSON object whose only known key is gallery, parsing its array
 * through a List<GalleryItemDto> adapter obtained from Moshi. If gallery is absent, a cached
 * reflective constructor receives the mask so the property keeps its null default.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gallery")

  private val galleryDtoAdapter: JsonAdapter<List<GalleryItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GalleryItemDto::class.java),
      emptySet(), "galleryDto")

  @Volatile
  private var constructorRef: Constructor<Result>? = null

  override fun fromJson(reader: JsonReader): Result {
    var galleryDto: List<GalleryItemDto>? = null
    // Bit 0 stays set until gallery is read; with gallery present the mask becomes -1 & ~1 = -2,
    // matching 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key other than gallery is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          galleryDto = galleryDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == 0xfffffffe.toInt()) {
      return Result(
        galleryDto = galleryDto
      )
    } else {
      // Missing properties get their defaults through the synthetic constructor
      val localConstructor: Constructor<Result> = this.constructorRef ?:
          Result::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@ResultJsonAdapter.constructorRef = this
          }
      return localConstructor.newInstance(
          galleryDto,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The gallery key is always written, whatever the list holds.
    writer.name("gallery")
    galleryDtoAdapter.toJson(writer, value_.galleryDto)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Result").append(')') }
}
