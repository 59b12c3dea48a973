/*
 * Reads and writes TrendingDto with Moshi; its only field is the products list, which a
 * List<HighlightProductsDto> adapter handles. fromJson skips every key except products and clears
 * bit 0 of a mask when products is read. It then picks the plain constructor or the cached
 * reflective defaults constructor. toJson writes the products key alone.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SegmentedProductResultDto_TrendingDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SegmentedProductResultDto.TrendingDto>() {
  /**
   * There is only one option, so selectName returns 0 for products and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val productsAdapter: JsonAdapter<List<HighlightProductsDto>?> =
      moshi.adapter<List<HighlightProductsDto>?>(Types.newParameterizedType(List::class.java,
      HighlightProductsDto::class.java), emptySet(), "products")

  @Volatile
  private var cachedConstructor: Constructor<SegmentedProductResultDto.TrendingDto>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SegmentedProductResultDto.TrendingDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SegmentedProductResultDto.TrendingDto {
    var products: List<HighlightProductsDto>? = null
    // Only bit 0 is used; a value of -1 means products has not been read.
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
          products = productsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: the payload {"products":[]} turns -1 into 0xfffffffe and takes the direct path,
    // while an empty object keeps -1 and goes through the defaults constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SegmentedProductResultDto.TrendingDto(
          products = products
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SegmentedProductResultDto.TrendingDto> =
          this.cachedConstructor ?: SegmentedProductResultDto.TrendingDto::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor =
              it }
      localConstructor.newInstance(
          products,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SegmentedProductResultDto.TrendingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
