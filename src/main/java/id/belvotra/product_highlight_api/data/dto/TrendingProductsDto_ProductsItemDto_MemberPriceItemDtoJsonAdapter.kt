/*
 * Reads and writes a member price entry, made of per_member_price as a Long and member as an Int,
 * as TrendingProductsDto.ProductsItemDto.MemberPriceItemDto. The elements of ProductsItemDto's
 * member_price list have this type. fromJson records in mask0 which of the two keys appeared. If
 * both did, it calls the constructor directly. Otherwise a reflective call to the defaults
 * constructor, cached after its first lookup, fills in the missing ones. toJson writes both keys
 * in the same order as options.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * A JsonAdapter for [MemberPriceItemDto].
 */

public class TrendingProductsDto_ProductsItemDto_MemberPriceItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendingProductsDto.ProductsItemDto.MemberPriceItemDto>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("per_member_price", "member")

  @JvmField
  val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "perMemberPrice")

  @JvmField
  val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "member")

  @Volatile
  @JvmField
  var cachedConstructor: Constructor<TrendingProductsDto.ProductsItemDto.MemberPriceItemDto>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"TrendingProductsDto.ProductsItemDto.MemberPriceItemDto"})"

  override fun fromJson(reader: JsonReader): TrendingProductsDto.ProductsItemDto.MemberPriceItemDto  {
    var perMemberPrice: Long? = null
    var member: Int? = null
    // Bit 0 tracks per_member_price and bit 1 tracks member. Both start set, meaning not yet read.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name lets unknown keys, including nested objects or
          // arrays, pass without breaking the read.
          reader.skipValue()
        }
        0 -> {
          perMemberPrice = longAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          member = intAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared. Example: {"member": 3} clears only bit 1, giving
    // 0xfffffffd. The reflective path then runs, and perMemberPrice takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrendingProductsDto.ProductsItemDto.MemberPriceItemDto(
          perMemberPrice = perMemberPrice,
          member = member
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.cachedConstructor ?: TrendingProductsDto.ProductsItemDto.MemberPriceItemDto::class.java.getDeclaredConstructor(java.lang.Long::class.java,
          Integer::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching keeps getDeclaredConstructor to the first read that needs defaults. That
            // lookup expects Long, Integer, the int mask and the marker, in that order.
            this.cachedConstructor = it
          }
      localConstructor.newInstance(
          perMemberPrice,
          member,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TrendingProductsDto.ProductsItemDto.MemberPriceItemDto?) {
    // Throws for a null value instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("per_member_price")
    longAdapter.toJson(writer, value.perMemberPrice)
    writer.name("member")
    intAdapter.toJson(writer, value.member)
    writer.endObject()
  }
}
