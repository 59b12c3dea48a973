package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import app.util2.p_2
import fc.c_2
import id.belvotra.networkservice.dto.CatalogProductDto.Result
import id.belvotra.networkservice.dto.CatalogProductDto.Result.ProductDisplay

class CatalogProductDto_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<Result>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_display"
    )

    /**
     * Adapter for a list of ProductDisplay; "productDisplay" is the field name reported in errors.
     */
    private val productDisplayListAdapter: JsonAdapter<List<ProductDisplay>> =
        moshi.adapter(
            p_2.d(List::class.java, ProductDisplay::class.java),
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

                // A JSON null list is rejected here, while an empty array is accepted as an empty
                // list.
                0 -> productDisplay = productDisplayListAdapter.fromJson(reader) ?: throw c_2.n(
                    "productDisplay", "product_display", reader
                )
            }
        }
        reader.endObject()
        // Without a "product_display" key the Result cannot be built, so this throws once the
        // object is consumed.
        return Result(
            productDisplay = productDisplay ?: throw c_2.h(
                "productDisplay", "product_display", reader
            )
        )
    }

    override fun toJson(writer: n_2, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("product_display")
        productDisplayListAdapter.toJson(writer, value.productDisplay)
        writer.n()
    }
}
