/*
 * Converts a ProductSearchDto.Result.MemberPrice to and from a JSON object with the keys "member"
 * and "per_member_price". Each value is handed to an Int or Long adapter taken from the Moshi
 * instance when this adapter is built. fromJson reads the object once, matches keys against a
 * fixed options table and skips unknown keys, and it fails if either key is null or absent. toJson
 * always writes both keys in the same order.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ProductSearchDto_Result_MemberPriceJsonAdapter(

  moshi: Moshi

) : JsonAdapter<ProductSearchDto.Result.MemberPrice>() {

  public override fun fromJson(reader: JsonReader): ProductSearchDto.Result.MemberPrice {
    var member: Int? = null
    var perMemberPrice: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "member", 1 for "per_member_price" and -1 for any other key. On
      // -1 the name is not consumed, so the name and its value are both skipped to keep the reader
      // on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails right away. If a key appears twice, its last value wins.
        0 -> member = memberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member", "member", reader)
        1 -> perMemberPrice = perMemberPriceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("perMemberPrice", "per_member_price", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws here after the
    // whole object is read. For example, {"member":2} fails on per_member_price.
    return ProductSearchDto.Result.MemberPrice(
      member = member ?: throw Util.missingProperty("member", "member", reader),
      perMemberPrice = perMemberPrice ?: throw Util.missingProperty("perMemberPrice", "per_member_price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductSearchDto.Result.MemberPrice?) {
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

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductSearchDto.Result.MemberPrice").append(')') }

  /**
   * The order of these names sets the indices tested in fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member", "per_member_price")

  /**
   * Property initializers run at construction, so both adapters exist before any call to fromJson
   * or toJson.
   */
  private val memberAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "member")

  private val perMemberPriceAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "perMemberPrice")
}
