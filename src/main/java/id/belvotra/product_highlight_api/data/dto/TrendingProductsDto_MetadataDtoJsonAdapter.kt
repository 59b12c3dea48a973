/*
 * Converts a JSON object holding has_next_page to and from TrendingProductsDto.MetadataDto through
 * Moshi. fromJson matches keys against options and records in mask0 whether the one constructor
 * parameter arrived. From that mask it either calls the constructor directly or calls a cached
 * defaults constructor through reflection. toJson writes the single property back under the same
 * key.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * A JsonAdapter for [MetadataDto].
 */

public class TrendingProductsDto_MetadataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TrendingProductsDto.MetadataDto>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("has_next_page")

  @JvmField
  val hasNextPageAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

  @Volatile
  @JvmField
  var cachedConstructor: Constructor<TrendingProductsDto.MetadataDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"TrendingProductsDto.MetadataDto"})"

  override fun fromJson(reader: JsonReader): TrendingProductsDto.MetadataDto  {
    var hasNextPage: Boolean? = null
    // Every bit starts set, and a set bit tells the defaults constructor to ignore the passed
    // value and use the Kotlin default.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hasNextPage = hasNextPageAdapter.fromJson(reader)
          // 0xffffffff.toInt() is -1, so the xor keeps every bit except bit 0. If the key is
          // repeated, the bit is already clear and the last value read wins.
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
      }
    }
    reader.endObject()
    // Example: "{}" leaves mask0 at -1, which is not 0xfffffffe, so the reflective path runs and
    // hasNextPage takes its default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrendingProductsDto.MetadataDto(
          hasNextPage = hasNextPage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.cachedConstructor ?: TrendingProductsDto.MetadataDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.cachedConstructor = it
          }
      localConstructor.newInstance(
          hasNextPage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TrendingProductsDto.MetadataDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_next_page")
    hasNextPageAdapter.toJson(writer, value.hasNextPage)
    writer.endObject()
  }
}
