/*
 * Converts Promotion objects to and from JSON objects with normal_price and discount_percentage
 * keys, using a bit mask of keys read. fromJson clears one bit per key and calls the plain
 * constructor only when both keys were present. Otherwise it uses the cached synthetic defaults
 * constructor. toJson always writes both keys.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CatalogProductDto_Result_ProductDisplay_PromotionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogProductDto.Result.ProductDisplay.Promotion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("normal_price",
      "discount_percentage")

  /**
   * Primitive Long adapter: a JSON null for normal_price is rejected through unexpectedNull rather
   * than stored.
   */
  private val priceNormalAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "priceNormal")

  private val discountPercentageAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "discountPercentage")

  /**
   * Found by reflection on first need and reused by later calls.
   */
  @Volatile
  private var cachedConstructor: Constructor<CatalogProductDto.Result.ProductDisplay.Promotion>? =
      null

  override fun fromJson(reader: JsonReader): CatalogProductDto.Result.ProductDisplay.Promotion {
    var mask0 = -1
    reader.beginObject()
    // Zero is a placeholder: when a key is absent, its mask bit stays set and the constructor
    // substitutes the declared default.
    var priceNormal: Long = 0L
    var discountPercentage: Int = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          priceNormal =
              priceNormalAdapter.fromJson(reader) ?: throw unexpectedNull("priceNormal",
                  "normal_price", reader)
          // Bit 0 stands for priceNormal and bit 1 for discountPercentage.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          discountPercentage =
              discountPercentageAdapter.fromJson(reader) ?: throw unexpectedNull("discountPercentage",
                  "discount_percentage", reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read. For example, with
    // only normal_price present mask0 is 0xfffffffe, bit 1 is still set, and discountPercentage
    // takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      CatalogProductDto.Result.ProductDisplay.Promotion(
          priceNormal = priceNormal,
          discountPercentage = discountPercentage
      )
    } else {
      // Some defaulted properties were absent: the synthetic constructor fills them in from the mask.
      val localConstructor = cachedConstructor ?: run {
        // Long and Int match the two parameters; the second Int is the mask, and the marker
        // selects the synthetic constructor.
        val constructorProperties = listOf(Long::class.javaPrimitiveType as Class<*>,
              Int::class.javaPrimitiveType as Class<*>,
              Int::class.javaPrimitiveType as Class<*>,
              Util.DEFAULT_CONSTRUCTOR_MARKER)

        cachedConstructor =
            CatalogProductDto.Result.ProductDisplay.Promotion::class.java.getDeclaredConstructor(
                        *constructorProperties.toTypedArray())
        cachedConstructor
      }!!
      // mask0 picks which arguments are replaced by defaults, and null fills the marker slot.
      localConstructor.newInstance(
          priceNormal,
          discountPercentage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: CatalogProductDto.Result.ProductDisplay.Promotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("normal_price")
    priceNormalAdapter.toJson(writer, value_.priceNormal)
    writer.name("discount_percentage")
    discountPercentageAdapter.toJson(writer, value_.discountPercentage)
    writer.endObject()
  }

  override fun toString(): String = buildString(93) {
      append("GeneratedJsonAdapter(").append("CatalogProductDto.Result.ProductDisplay.Promotion").append(')')
      }
}
