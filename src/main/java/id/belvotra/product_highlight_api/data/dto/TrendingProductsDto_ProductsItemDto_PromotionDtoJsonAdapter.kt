/*
 * Reads and writes a promotion object, made of normal_price as a Long and discount_percentage as
 * an Int, as TrendingProductsDto.ProductsItemDto.PromotionDto. ProductsItemDto's promotion field
 * holds this type. fromJson clears one bit in mask0 for each recognised key. When both keys
 * arrive, the constructor is called directly. When either is missing, a cached reflective defaults
 * constructor supplies the default for it. toJson always writes both keys, normal_price first.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * A JsonAdapter for [PromotionDto].
 */

public class TrendingProductsDto_ProductsItemDto_PromotionDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendingProductsDto.ProductsItemDto.PromotionDto>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("normal_price",
      "discount_percentage")

  @JvmField
  val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "normalPrice")

  @JvmField
  val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "discountPercentage")

  @Volatile
  @JvmField
  var cachedConstructor: Constructor<TrendingProductsDto.ProductsItemDto.PromotionDto>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"TrendingProductsDto.ProductsItemDto.PromotionDto"})"

  override fun fromJson(reader: JsonReader): TrendingProductsDto.ProductsItemDto.PromotionDto  {
    var normalPrice: Long? = null
    var discountPercentage: Int? = null
    // Bits 0 and 1 map to normal_price and discount_percentage. While a bit stays set, that
    // parameter falls back to its default.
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
          normalPrice = longAdapter.fromJson(reader)
          // Clears only bit 0. A repeated key finds the bit already clear, and its last decoded
          // value replaces the earlier one.
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          discountPercentage = intAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
        }
      }
    }
    reader.endObject()
    // Example: {"normal_price": 150000} clears bit 0 only, giving 0xfffffffe rather than
    // 0xfffffffc. The reflective path runs, and discountPercentage takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrendingProductsDto.ProductsItemDto.PromotionDto(
          normalPrice = normalPrice,
          discountPercentage = discountPercentage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.cachedConstructor ?: TrendingProductsDto.ProductsItemDto.PromotionDto::class.java.getDeclaredConstructor(java.lang.Long::class.java,
          Integer::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.cachedConstructor = it
          }
      // mask0 follows the two values, and null fills the DefaultConstructorMarker slot, as the
      // synthetic constructor's signature requires.
      localConstructor.newInstance(
          normalPrice,
          discountPercentage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TrendingProductsDto.ProductsItemDto.PromotionDto?) {
    // A null value is rejected before writer.beginObject, so nothing is written for it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("normal_price")
    longAdapter.toJson(writer, value.normalPrice)
    writer.name("discount_percentage")
    intAdapter.toJson(writer, value.discountPercentage)
    writer.endObject()
  }
}
