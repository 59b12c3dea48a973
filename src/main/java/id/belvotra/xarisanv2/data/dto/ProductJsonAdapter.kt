/*
 * Reads and writes Product as a JSON object with a required string product_code and a required
 * purchase_limit object, which is handled by a PurchaseLimit adapter from the given Moshi
 * instance. fromJson collects both values while skipping unknown keys and builds Product only
 * after the object closes, so key order in the JSON does not matter.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {

    private val options: JsonReader.Options = JsonReader.Options.of("product_code", "purchase_limit")

    private val productCodeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "productCode")

    private val purchaseLimitAdapter: JsonAdapter<PurchaseLimit> = moshi.adapter<PurchaseLimit>(PurchaseLimit::class.java, emptySet(), "purchaseLimit")

    override fun toString(): String = "GeneratedJsonAdapter(Product)"

    override fun fromJson(reader: JsonReader): Product {
        var productCode: String? = null
        var purchaseLimit: PurchaseLimit? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null field throws immediately, naming both the Kotlin
                    // property and the JSON key.
                    productCode = productCodeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "productCode",
                        "product_code",
                        reader
                    )
                }

                1 -> {
                    purchaseLimit = purchaseLimitAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "purchaseLimit",
                        "purchase_limit",
                        reader
                    )
                }

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are caught here; if both are missing, the product_code error is
        // thrown first because arguments are evaluated in order.
        return Product(
            productCode = productCode ?: throw missingProperty("productCode", "product_code", reader),
            purchaseLimit = purchaseLimit ?: throw missingProperty("purchaseLimit", "purchase_limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_code")
        productCodeAdapter.toJson(writer, value_.productCode)
        writer.name("purchase_limit")
        purchaseLimitAdapter.toJson(writer, value_.purchaseLimit)
        writer.endObject()
    }
}
