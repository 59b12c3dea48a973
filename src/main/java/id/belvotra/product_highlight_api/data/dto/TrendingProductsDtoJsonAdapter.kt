/*
 * Reads and writes TrendingProductsDto as a JSON object with "metadata" and "result" keys, passing
 * each value to the Moshi adapter for MetadataDto or Result. fromJson tracks which keys were
 * present in a bit mask. It then picks between the plain constructor and a cached reflective
 * default-argument constructor. toJson always emits both keys.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.product_highlight_api.data.dto.TrendingProductsDto.MetadataDto
import id.belvotra.product_highlight_api.data.dto.TrendingProductsDto.Result
import java.lang.reflect.Constructor

class TrendingProductsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TrendingProductsDto>() {
  /**
   * selectName returns 0 for "metadata", 1 for "result" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "result")

  private val metadataDtoAdapter: JsonAdapter<MetadataDto> = moshi.adapter(MetadataDto::class.java,
      emptySet(), "metadata")

  private val resultAdapter: JsonAdapter<Result> = moshi.adapter(Result::class.java, emptySet(),
      "result")

  /**
   * Filled on the first read that lacks a key, then reused by later reads.
   */
  @Volatile
  private var constructorRef: Constructor<TrendingProductsDto>? = null

  override fun fromJson(reader: JsonReader): TrendingProductsDto {
    reader.beginObject()
    var metadata: MetadataDto? = null
    var result: Result? = null
    // Bit 0 tracks metadata and bit 1 tracks result; a bit still set means that key was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metadata = metadataDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result = resultAdapter.fromJson(reader)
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
    // Example: with only "result" present, -1 & 0xfffffffd = 0xfffffffd, which is not 0xfffffffc,
    // so the reflective path runs and metadata takes its default of null. With both keys present
    // the mask is 0xfffffffc and the plain constructor is used.
    return if (mask0 == 0xfffffffc.toInt()) {
      TrendingProductsDto(
        metadata = metadata,
        result = result
      )
    } else {
      val localConstructor = constructorRef ?:
          TrendingProductsDto::class.java.getDeclaredConstructor(MetadataDto::class.java,
          Result::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // The trailing null fills the marker parameter that sets the default-argument constructor's
      // signature apart from the plain one.
      localConstructor.newInstance(
        metadata,
        result,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrendingProductsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    metadataDtoAdapter.toJson(writer, value_.metadata)
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TrendingProductsDto").append(')') }
}
