/*
 * Reads and writes MemberPriceItemDto as a two-key JSON object, with per_member_price as a Long
 * and member as an Int. fromJson records each key it sees in a bitmask. It builds the DTO directly
 * when both keys are present, otherwise through a cached reflective constructor that supplies
 * defaults for the missing ones.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PromotionProductsDto_ProductsItemDto_MemberPriceItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionProductsDto.ProductsItemDto.MemberPriceItemDto>() {
  /**
   * Index 0 maps to per_member_price and bit 0x1, index 1 to member and bit 0x2; both the when
   * branches and toJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("per_member_price", "member")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "perMemberPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "member")

  /**
   * Filled lazily on the first object missing a key and reused by later calls; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionProductsDto.ProductsItemDto.MemberPriceItemDto>? =
      null

  public override fun fromJson(reader: JsonReader):
      PromotionProductsDto.ProductsItemDto.MemberPriceItemDto {
    var perMemberPrice_: Long? = null
    var member_: Int? = null
    // A bit still set marks a field missing from the JSON, whose default the constructor applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          perMemberPrice_ = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          member_ = intAdapter.fromJson(reader)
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
    // Clearing 0x1 and 0x2 from -1 gives -4, so only an object holding both keys is built
    // directly. Without member, mask0 ends at -2, bit 0x2 stays set and member gets its default.
    // An empty object keeps -1 and defaults both.
    if (mask0 == -4) {
      return PromotionProductsDto.ProductsItemDto.MemberPriceItemDto(
          perMemberPrice = perMemberPrice_,
          member = member_
      )
    } else {
      // Parameter list is the two boxed property types, then the int mask and the marker class,
      // matching the order passed to newInstance below.
      val localConstructor: Constructor<PromotionProductsDto.ProductsItemDto.MemberPriceItemDto> =
          this.constructorRef ?: PromotionProductsDto.ProductsItemDto.MemberPriceItemDto::class.java
          .getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          perMemberPrice_,
          member_,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: PromotionProductsDto.ProductsItemDto.MemberPriceItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("per_member_price")
    longAdapter.toJson(writer, value_.perMemberPrice)
    writer.name("member")
    // Null properties go through the same delegates, and the writer decides whether to emit them.
    intAdapter.toJson(writer, value_.member)
    writer.endObject()
  }

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("PromotionProductsDto.ProductsItemDto.MemberPriceItemDto").append(')') }
}
