/*
 * Converts between JSON objects with the keys member and per_member_price and
 * ProductSearchDto.Result.MemberPrice, as a Moshi JsonAdapter. The constructor gets primitive Int
 * and Long adapters from the Moshi instance, and fromJson and toJson both use them. Reading fills
 * local nullable slots and builds the object only after the closing brace, so a missing or null
 * field fails with an error naming both the Kotlin and the JSON name.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ProductSearchDto_Result_MemberPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSearchDto.Result.MemberPrice>() {
  /**
   * The position of each key here is the index selectName returns: 0 for member, 1 for
   * per_member_price, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member", "per_member_price")

  private val memberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "member")

  private val perMemberPriceAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "perMemberPrice")

  override fun toString(): String = "GeneratedJsonAdapter(ProductSearchDto.Result.MemberPrice)"

  override fun fromJson(reader: JsonReader): ProductSearchDto.Result.MemberPrice {
    // A null here means the key has not been seen yet; if a key appears twice, the later value
    // overwrites the earlier one.
    var member: Int? = null
    var perMemberPrice: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // These checks run after endObject, so {"member": 2} is read to the end and then fails because
    // per_member_price is missing.
    return ProductSearchDto.Result.MemberPrice(
        member = member ?: throw Util.missingProperty("member", "member", reader),
        perMemberPrice = perMemberPrice ?:
            throw Util.missingProperty("perMemberPrice", "per_member_price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.MemberPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member")
    memberAdapter.toJson(writer, value_.member)
    writer.name("per_member_price")
    perMemberPriceAdapter.toJson(writer, value_.perMemberPrice)
    writer.endObject()
  }
}
