/*
 * Converts a Promotion to and from JSON with the keys normal_price (Long) and discount_percentage
 * (Int), either of which may be left out. fromJson records in a bit mask which keys appeared. When
 * both did, it calls the constructor directly; otherwise it passes the mask to a reflectively
 * found constructor that fills in defaults and is cached in constructorRef after its first use.
 * toJson always writes both keys.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductDetailDto_Result_Product_PromotionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product.Promotion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("normal_price",
      "discount_percentage")

  private val priceNormalAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "priceNormal")

  private val discountPercentageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "discountPercentage")

  @Volatile
  private var constructorRef: Constructor<ProductDetailDto.Result.Product.Promotion>? = null

  public override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.Promotion {
    // These zeros are only placeholders that give the primitive slots of the reflective call a
    // value; when a key is absent its bit stays set and the constructor uses the property's
    // default in place of the placeholder.
    var priceNormal: Long? = 0L
    var discountPercentage: Int? = 0
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An absent key falls back to a default, but an explicit JSON null is rejected, because
          // the constructor takes both values as primitives.
          priceNormal = priceNormalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("priceNormal", "normal_price", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          discountPercentage = discountPercentageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("discountPercentage", "discount_percentage", reader)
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
    // Bit 0 is normal_price and bit 1 is discount_percentage, and -1 becomes 0xfffffffc only when
    // both are cleared. Example: JSON with just discount_percentage leaves 0xfffffffe, so
    // normal_price gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ProductDetailDto.Result.Product.Promotion(
          priceNormal = priceNormal as Long,
          discountPercentage = discountPercentage as Int
      )
    } else {
      // Some properties were absent: the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<ProductDetailDto.Result.Product.Promotion> =
          this.constructorRef ?: ProductDetailDto.Result.Product.Promotion::class.java
              .getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments follow the order of the lookup: the two property values, then the mask, then
      // null for the marker parameter.
      return localConstructor.newInstance(priceNormal, discountPercentage, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductDetailDto.Result.Product.Promotion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("normal_price")
    priceNormalAdapter.toJson(writer, value.priceNormal)
    writer.name("discount_percentage")
    // Writes the discount value and closes the object.
    discountPercentageAdapter.toJson(writer, value.discountPercentage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ProductDetailDto.Result.Product.Promotion").append(')')
  }
}
