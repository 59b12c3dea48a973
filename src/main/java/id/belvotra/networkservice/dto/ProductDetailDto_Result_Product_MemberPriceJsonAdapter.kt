/*
 * Maps a MemberPrice to and from a JSON object with an Int under member and a Long under
 * per_member_price. Both fields are required. fromJson reads them in any order, skips unrecognised
 * keys together with their values, and constructs the object only after the closing brace, while
 * toJson always writes both keys in the same order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductDetailDto_Result_Product_MemberPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailDto.Result.Product.MemberPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("member", "per_member_price")

  private val memberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "member")

  private val perMemberPriceAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "perMemberPrice")

  public override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.MemberPrice {
    var member: Int? = null
    var perMemberPrice: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws right away and is not treated as an absent key.
        0 -> member = memberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member",
            "member", reader)
        1 -> perMemberPrice = perMemberPriceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("perMemberPrice", "per_member_price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key counts as absent when its local is still null after the loop, so when both are absent,
    // member is the one reported because it is checked first.
    return ProductDetailDto.Result.Product.MemberPrice(
        member = member ?: throw Util.missingProperty("member", "member", reader),
        perMemberPrice = perMemberPrice ?: throw Util.missingProperty("perMemberPrice",
            "per_member_price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductDetailDto.Result.Product.MemberPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member")
    // Writes the member value, then the next property name.
    memberAdapter.toJson(writer, value.member)
    writer.name("per_member_price")
    // The key order in the output is fixed by these calls, not by the order the keys had when they
    // were read.
    perMemberPriceAdapter.toJson(writer, value.perMemberPrice)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ProductDetailDto.Result.Product.MemberPrice").append(')')
  }
}
