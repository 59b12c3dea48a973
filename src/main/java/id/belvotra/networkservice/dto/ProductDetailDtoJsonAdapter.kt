/*
 * Converts between a JSON object and ProductDetailDto through Moshi, handling a single field
 * "result" whose value goes to the Result adapter obtained from the supplied Moshi instance.
 * fromJson reads the object's names and requires a non-null "result". toJson writes the same
 * one-field object.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ProductDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailDto>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("result")

    @JvmField
    val resultAdapter: JsonAdapter<ProductDetailDto.Result> = moshi.adapter(ProductDetailDto.Result::class.java, emptySet(), "result")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ProductDetailDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailDto {
        var result: ProductDetailDto.Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "result", its index in options, and -1 for any other name;
            // that name and its value are skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "result", "result", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Input such as {"extra":1} reaches here with result still null, so missingProperty
        // throws. A repeated "result" overwrites the earlier value, so the last one wins.
        return ProductDetailDto(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
