/*
 * Converts between JSON and PromotionProductsDto with Moshi's streaming reader and writer, handing
 * the metadata and result objects to adapters taken from Moshi at construction. fromJson records
 * which keys appeared in a bit mask. If every key appeared, it calls the primary constructor;
 * otherwise it calls a cached reflective constructor that fills absent properties with their
 * defaults.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PromotionProductsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionProductsDto>() {
  /**
   * The order here fixes the indices that selectName returns: 0 for metadata and 1 for result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "result")

  private val metadataAdapter: JsonAdapter<PromotionProductsDto.MetadataDto?> = moshi.adapter(PromotionProductsDto.MetadataDto::class.java, emptySet(), "metadata")

  private val resultAdapter: JsonAdapter<PromotionProductsDto.Result?> = moshi.adapter(PromotionProductsDto.Result::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<PromotionProductsDto>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PromotionProductsDto").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): PromotionProductsDto {
    var metadata: PromotionProductsDto.MetadataDto? = null
    var result: PromotionProductsDto.Result? = null
    // All bits start set, and reading a key clears its bit even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key gives -1 and is skipped along with its value, so the reader stays
          // aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          metadata = metadataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          result = resultAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // This matches only when bits 0 and 1 are both cleared. Example: with only result present, the
    // mask is 0xfffffffd, so the else branch runs and metadata takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return PromotionProductsDto(
        metadata = metadata,
        result = result
      )
    } else {
      val localConstructor: Constructor<PromotionProductsDto> = this.constructorRef ?:
          PromotionProductsDto::class.java.getDeclaredConstructor(PromotionProductsDto.MetadataDto::class.java,
          PromotionProductsDto.Result::class.java, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        /* p1 = */ metadata,
        /* p2 = */ result,
        /* p3 = */ mask0,
        /* p4 = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PromotionProductsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
