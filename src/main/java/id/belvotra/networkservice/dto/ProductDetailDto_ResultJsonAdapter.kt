/*
 * Maps the nested "result" object to ProductDetailDto.Result. Its only field, "product", is
 * delegated to the Product adapter taken from Moshi. Reading requires a non-null product and skips
 * every other name. Writing emits an object whose single name is "product".
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ProductDetailDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailDto.Result>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("product")

    @JvmField
    val productAdapter: JsonAdapter<ProductDetailDto.Result.Product> = moshi.adapter(ProductDetailDto.Result.Product::class.java, emptySet(), "product")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("ProductDetailDto.Result")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailDto.Result {
        // Stays null until the name "product" is matched; a later duplicate replaces the earlier
        // value.
        var product: ProductDetailDto.Result.Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "product", "product", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // {} arrives here with product null and throws missingProperty, while {"product":null} has
        // already thrown unexpectedNull inside the loop.
        return ProductDetailDto.Result(
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailDto.Result?) {
        // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
        // lets nulls be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.endObject()
    }
}
