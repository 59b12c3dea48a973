/*
 * Reads and writes PromotionOfTheDayDto with Moshi, sharing one nullable Long adapter between the
 * two time fields and using a List<HighlightProductsDto> adapter for products. fromJson reads keys
 * in any order, skips unknown ones and clears one mask bit for each known key it reads. The mask
 * then picks either the plain constructor or the cached reflective defaults constructor, which
 * fills in the default for each key that was not read. toJson writes the three keys in a fixed
 * order.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SegmentedProductResultDto_PromotionOfTheDayDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SegmentedProductResultDto.PromotionOfTheDayDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("server_current_time", "promotion_end_date",
      "products")

  /**
   * Uses the boxed Long type so it can serve the nullable fields; this one instance reads and
   * writes both time values.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "serverCurrentTime")

  private val productsAdapter: JsonAdapter<List<HighlightProductsDto>?> =
      moshi.adapter<List<HighlightProductsDto>?>(Types.newParameterizedType(List::class.java,
      HighlightProductsDto::class.java), emptySet(), "products")

  @Volatile
  private var cachedConstructor: Constructor<SegmentedProductResultDto.PromotionOfTheDayDto>? =
      null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SegmentedProductResultDto.PromotionOfTheDayDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SegmentedProductResultDto.PromotionOfTheDayDto {
    var serverCurrentTime: Long? = null
    var promotionEndDate: Long? = null
    var products: List<HighlightProductsDto>? = null
    // Bits 0, 1 and 2 stand for server_current_time, promotion_end_date and products; each starts
    // set and is cleared when its key is read.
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
          serverCurrentTime = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          promotionEndDate = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          products = productsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: reading all three keys clears the low three bits, giving 0xfffffff8. A payload with
    // only products leaves bits 0 and 1 set, so the reflective path applies the declared defaults
    // to both times.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SegmentedProductResultDto.PromotionOfTheDayDto(
          serverCurrentTime = serverCurrentTime,
          promotionEndDate = promotionEndDate,
          products = products
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SegmentedProductResultDto.PromotionOfTheDayDto> =
          this.cachedConstructor ?: SegmentedProductResultDto.PromotionOfTheDayDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          serverCurrentTime,
          promotionEndDate,
          products,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SegmentedProductResultDto.PromotionOfTheDayDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("server_current_time")
    longAdapter.toJson(writer, value_.serverCurrentTime)
    writer.name("promotion_end_date")
    longAdapter.toJson(writer, value_.promotionEndDate)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
