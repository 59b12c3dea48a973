/*
 * Converts between MemberPrice and JSON objects with the required keys member (an Int) and
 * per_member_price (a Long). fromJson skips unknown keys and throws on a JSON null or an absent
 * key, so there are no defaults and no reflective constructor. toJson writes both keys in a fixed
 * order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductDetailDto_Result_Product_MemberPriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailDto.Result.Product.MemberPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("member", "per_member_price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "member")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "perMemberPrice")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailDto.Result.Product.MemberPrice)"

    override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.MemberPrice {
        reader.beginObject()
        // Boxed nullable locals let null stand for a key not yet seen, kept apart from a real 0.
        var result0: Int? = null
        var result1: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member",
                        "member", reader)
                }
                1 -> {
                    // unexpectedNull gets both the Kotlin property name and the JSON key, which
                    // differ for this field, so the error can name both.
                    result1 = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perMemberPrice",
                        "per_member_price", reader)
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in order, so with neither key present the error names member.
        return ProductDetailDto.Result.Product.MemberPrice(result0 ?: throw Util.missingProperty("member", "member",
            reader), result1 ?: throw Util.missingProperty("perMemberPrice", "per_member_price", reader))
    }

    override fun toJson(writer: JsonWriter, dto: ProductDetailDto.Result.Product.MemberPrice?) {
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("member")
        this.intAdapter.toJson(writer, dto.member)
        writer.name("per_member_price")
        this.longAdapter.toJson(writer, dto.perMemberPrice)
        writer.endObject()
    }
}
