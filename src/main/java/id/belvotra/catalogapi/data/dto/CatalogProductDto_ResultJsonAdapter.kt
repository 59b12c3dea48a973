/*
 * Converts the "result" object of a catalog response to and from CatalogProductDto.Result. Its
 * only recognised member is the "product_display" array. That array is parsed by a List adapter
 * fetched from Moshi with a parameterized type, so each element goes through the adapter Moshi
 * holds for ProductDisplay. Unknown members are skipped. The array must be present and must not be
 * JSON null.
 */
package id.belvotra.catalogapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import id.belvotra.catalogapi.data.dto.CatalogProductDto.Result

class CatalogProductDto_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_display")

    /**
     * Types.newParameterizedType passes the element type ProductDisplay to Moshi, so Moshi can
     * pick the right adapter for each list item.
     */
    private val productDisplayAdapter: JsonAdapter<List<Result.ProductDisplay>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            Result.ProductDisplay::class.java),
        emptySet(), "productDisplay")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CatalogProductDto.Result").append(')') }

    override fun fromJson(reader: JsonReader): Result {
        var productDisplay: List<Result.ProductDisplay>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] is accepted and gives an empty list. Only a JSON null here
                // throws.
                0 -> productDisplay = productDisplayAdapter.fromJson(reader)
                         ?: throw Util.unexpectedNull("productDisplay", "product_display", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "product_display" never appeared, missingProperty throws here, after the whole object
        // has been read.
        return Result(
            productDisplay = productDisplay ?: throw Util.missingProperty("productDisplay", "product_display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        // Writing a null Result throws; a caller that needs to write null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_display")
        productDisplayAdapter.toJson(writer, value.productDisplay)
        writer.endObject()
    }
}
