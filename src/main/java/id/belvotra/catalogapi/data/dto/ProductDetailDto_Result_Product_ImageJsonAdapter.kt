/*
 * Converts between Image and JSON objects with the required string keys large, normal and small.
 * fromJson skips unknown keys and rejects both a JSON null value and an absent key, so an Image is
 * built only when all three strings are present. toJson writes the keys in a fixed order.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductDetailDto_Result_Product_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailDto.Result.Product.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("large", "normal", "small")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "large")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailDto.Result.Product.Image)"

    override fun fromJson(reader: JsonReader): ProductDetailDto.Result.Product.Image {
        reader.beginObject()
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null fails here with unexpectedNull, which names
                    // the property and its JSON key; a repeated key overwrites the earlier value.
                    result0 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large",
                        "large", reader)
                }
                1 -> {
                    result1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal",
                        "normal", reader)
                }
                2 -> {
                    result2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small",
                        "small", reader)
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their variable null. The first missing one, checked in the order
        // large, normal, small, throws missingProperty.
        return ProductDetailDto.Result.Product.Image(result0 ?: throw Util.missingProperty("large", "large",
            reader), result1 ?: throw Util.missingProperty("normal", "normal", reader), result2 ?: throw Util.missingProperty("small",
            "small", reader))
    }

    override fun toJson(writer: JsonWriter, dto: ProductDetailDto.Result.Product.Image?) {
        // Writing a null Image throws here; a nullSafe() wrapper is needed to emit JSON null
        // instead.
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("large")
        this.stringAdapter.toJson(writer, dto.large)
        writer.name("normal")
        this.stringAdapter.toJson(writer, dto.normal)
        writer.name("small")
        this.stringAdapter.toJson(writer, dto.small)
        writer.endObject()
    }
}
