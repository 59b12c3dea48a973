/*
 * Converts between a BenefitDto and a JSON object with the keys amount, percentage and
 * percentage_text, in both directions. fromJson reads the object once and clears a key's bit in a
 * presence mask each time it stores that key's value. It then calls the plain constructor or a
 * cached, reflectively found constructor that fills in defaults. The two Float fields share one
 * delegate adapter, and the cached constructor is the only state kept between calls.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductDetailDto_Result_Product_BenefitDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product.BenefitDto>() {
  /**
   * The position of each name is the index that selectName returns, so reordering this list
   * without reordering the when branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage",
      "percentage_text")

  private val amountAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "amount")

  private val percentageTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "percentageText")

  @Volatile
  private var constructorRef: Constructor<ProductDetailDto.Result.Product.BenefitDto>? = null

  public override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.BenefitDto {
    var amount: Float? = null
    var percentage: Float? = null
    var percentageText: String? = null
    // Starts with all bits set, and bits 0, 1 and 2 stand for amount, percentage and
    // percentage_text; a key's bit is cleared when the key is read, even if its value is JSON
    // null, so an explicit null is kept and not replaced by a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          percentage = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          percentageText = percentageTextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three keys present, -1 loses bits 0 to 2 and equals 0xfffffff8; with only
    // amount present it stays 0xfffffffe, so the else branch runs and the two bits still set tell
    // the constructor which parameters to default.
    if (mask0 == 0xfffffff8.toInt()) {
      return ProductDetailDto.Result.Product.BenefitDto(
          amount = amount,
          percentage = percentage,
          percentageText = percentageText
      )
    } else {
      // Some properties were absent: the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<ProductDetailDto.Result.Product.BenefitDto> =
          this.constructorRef ?: ProductDetailDto.Result.Product.BenefitDto::class.java
              .getDeclaredConstructor(Float::class.javaObjectType, Float::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(amount, percentage, percentageText, mask0, null)
    }
  }

  /**
   * Every key is written even when its value is null; whether a null actually reaches the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductDetailDto.Result.Product.BenefitDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("percentage")
    amountAdapter.toJson(writer, value_.percentage)
    writer.name("percentage_text")
    percentageTextAdapter.toJson(writer, value_.percentageText)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ProductDetailDto.Result.Product.BenefitDto").append(')')
  }
}
