/*
 * Reads and writes Purchase as a JSON object with two required string keys, order_id and
 * product_code. One String adapter from the given Moshi instance serves both fields in each
 * direction. fromJson skips unknown keys, throws on an explicit null, and throws after the object
 * closes if either key was missing.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PurchaseJsonAdapter(moshi: Moshi) : JsonAdapter<Purchase>() {

    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "product_code")

    /**
     * Looked up once under the orderId name but reused for productCode as well, since both are
     * plain String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "orderId")

    override fun toString(): String = "GeneratedJsonAdapter(Purchase)"

    override fun fromJson(reader: JsonReader): Purchase {
        var orderId: String? = null
        var productCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so its last occurrence wins.
                    orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId", "order_id", reader)
                }

                1 -> {
                    productCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "productCode",
                        "product_code",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis checks run in argument order, so a missing order_id is reported before a
        // missing product_code.
        return Purchase(
            orderId = orderId ?: throw missingProperty("orderId", "order_id", reader),
            productCode = productCode ?: throw missingProperty("productCode", "product_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Purchase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("product_code")
        stringAdapter.toJson(writer, value_.productCode)
        writer.endObject()
    }
}
