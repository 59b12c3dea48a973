/*
 * Reads and writes CatalogProductDto.Result, whose only property is the product_display list, by
 * handing the array to a list adapter built from Moshi. Other keys in the object are skipped.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import id.belvotra.networkservice.dto.CatalogProductDto.Result
import id.belvotra.networkservice.dto.CatalogProductDto.Result.ProductDisplay

class CatalogProductDto_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<Result>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_display"
    )

    /**
     * Types.newParameterizedType builds the List<ProductDisplay> type, so Moshi returns a
     * collection adapter that uses the ProductDisplay adapter for each element.
     */
    private val productDisplayListAdapter: JsonAdapter<List<ProductDisplay>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductDisplay::class.java),
            emptySet(), "productDisplay"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CatalogProductDto.Result)"
    }

    override fun fromJson(reader: JsonReader): Result {
        var productDisplay: List<ProductDisplay>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for the list throws unexpectedNull here. An empty array is accepted
                // and yields an empty list.
                0 -> productDisplay = productDisplayListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productDisplay", "product_display", reader
                )
            }
        }
        reader.endObject()
        // If product_display never appeared, construction fails with missingProperty, so a Result
        // always carries a non-null list.
        return Result(
            productDisplay = productDisplay ?: throw Util.missingProperty(
                "productDisplay", "product_display", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_display")
        productDisplayListAdapter.toJson(writer, value.productDisplay)
        writer.endObject()
    }
}
