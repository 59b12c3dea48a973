/*
 * Reads and writes ProductRecommendationMediaDto with Moshi, and both type and data are required.
 * A JSON null for either key fails as soon as it is read, and a missing key fails after the object
 * closes. data goes through the adapter Moshi resolves for the JsonString qualifier instead of the
 * plain String adapter.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ProductRecommendationMediaDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductRecommendationMediaDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Only this lookup carries the qualifier. Using stringAdapter for data would skip whatever
     * conversion the qualified adapter applies.
     */
    private val dataAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        setOf(JsonStringAnnotation()), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ProductRecommendationMediaDto)"

    override fun fromJson(reader: JsonReader): ProductRecommendationMediaDto {
        var type: String? = null
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
            }
        }
        reader.endObject()
        // Neither property has a default, so no mask is kept. A key that never appeared throws
        // through Util.missingProperty, which names both the property and the JSON key.
        return ProductRecommendationMediaDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value is rejected, and both keys are always written, type first.
     */
    override fun toJson(writer: JsonWriter, value: ProductRecommendationMediaDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
