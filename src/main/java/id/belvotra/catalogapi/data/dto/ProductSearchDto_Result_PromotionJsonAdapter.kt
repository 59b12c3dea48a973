/*
 * Converts the promotion JSON object, with normal_price and discount_percentage, to and from its
 * Kotlin class, skipping unknown keys. fromJson records in a two-bit mask which of the two
 * defaulted fields arrived. When both arrived it calls the direct constructor, otherwise a cached
 * reflective constructor that applies defaults. toJson always writes both keys.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class ProductSearchDto_Result_PromotionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearchDto.Result.Promotion>() {
  val options: JsonReader.Options = JsonReader.Options.of("normal_price", "discount_percentage")

  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "priceNormal")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "discountPercentage")

  @Volatile
  var constructorRef: Constructor<ProductSearchDto.Result.Promotion>? = null

  override fun fromJson(reader: JsonReader): ProductSearchDto.Result.Promotion {
    // These zeros only occupy the primitive slots. A missing key leaves its mask bit set, so the
    // constructor uses the declared default and not this zero.
    var priceNormal: Long? = 0L
    var discountPercentage: Int? = 0
    reader.beginObject()
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          priceNormal = longAdapter.fromJson(reader) ?: throw unexpectedNull("priceNormal",
              "normal_price", reader)
          // Clearing bit 0 marks normal_price as read, and a JSON null throws before this line, so
          // the mask never records a null.
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          discountPercentage = intAdapter.fromJson(reader) ?: throw unexpectedNull(
              "discountPercentage", "discount_percentage", reader)
          mask = mask and (0xfffffffd).toInt()
        }
      }
    }
    reader.endObject()
    // Both properties were present, so the primary constructor can be used
    return if (mask == 0xfffffffc.toInt()) {
      // Both bits were cleared, giving mask 0xfffffffc, so both values came from JSON and neither
      // !! can fail.
      ProductSearchDto.Result.Promotion(priceNormal!!, discountPercentage!!)
    } else {
      // Example: with only normal_price present the mask is 0xfffffffd, and the bit 1 still set
      // makes the synthetic constructor apply the default for discountPercentage.
      val localConstructor: Constructor<ProductSearchDto.Result.Promotion> =
          this.constructorRef ?: ProductSearchDto.Result.Promotion::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(priceNormal, discountPercentage, mask, null)
    }
  }

  /**
   * A null value throws, and both keys are written even when they hold default values.
   */
  override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.Promotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("normal_price")
    longAdapter.toJson(writer, value_.priceNormal)
    writer.name("discount_percentage")
    intAdapter.toJson(writer, value_.discountPercentage)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ProductSearchDto.Result.Promotion").append(')') }
}
