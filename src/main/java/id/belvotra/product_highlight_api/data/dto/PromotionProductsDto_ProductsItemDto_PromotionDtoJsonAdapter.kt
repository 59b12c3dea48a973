/*
 * Maps the nested promotion JSON object, with normal_price and discount_percentage, to
 * PromotionDto and back. It follows the same path as the other DTO adapters: scan keys into
 * nullable locals, track presence in a bitmask, then choose the plain constructor or a cached
 * defaults-filling one.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PromotionProductsDto_ProductsItemDto_PromotionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionProductsDto.ProductsItemDto.PromotionDto>() {
  /**
   * Order fixes the branch numbers in fromJson: normal_price is 0 (bit 0x1) and
   * discount_percentage is 1 (bit 0x2).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("normal_price",
      "discount_percentage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "normalPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "discountPercentage")

  /**
   * Written once a lookup succeeds; volatile so the cached constructor is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionProductsDto.ProductsItemDto.PromotionDto>? = null

  public override fun fromJson(reader: JsonReader):
      PromotionProductsDto.ProductsItemDto.PromotionDto {
    var normalPrice_: Long? = null
    var discountPercentage_: Int? = null
    // A bit still set marks a field missing from the JSON, whose default the constructor applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys return -1 and are skipped whole, so extra fields in the promotion object do
      // not fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          normalPrice_ = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          discountPercentage_ = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared. If discount_percentage is absent, mask0 is -2; if
    // normal_price is absent, it is -3. Either way the branch below lets the constructor default
    // the missing property.
    if (mask0 == -4) {
      return PromotionProductsDto.ProductsItemDto.PromotionDto(
          normalPrice = normalPrice_,
          discountPercentage = discountPercentage_
      )
    } else {
      val localConstructor: Constructor<PromotionProductsDto.ProductsItemDto.PromotionDto> =
          this.constructorRef ?: PromotionProductsDto.ProductsItemDto.PromotionDto::class.java
          .getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The last two arguments are the presence mask and a null marker; the marker slot only has
      // to be filled, not given a value.
      return localConstructor.newInstance(
          normalPrice_,
          discountPercentage_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: PromotionProductsDto.ProductsItemDto.PromotionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order matches options, so output read back through fromJson takes the
    // direct-construction path whenever both keys are written.
    writer.beginObject()
    writer.name("normal_price")
    longAdapter.toJson(writer, value_.normalPrice)
    writer.name("discount_percentage")
    intAdapter.toJson(writer, value_.discountPercentage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PromotionProductsDto.ProductsItemDto.PromotionDto").append(')') }
}
