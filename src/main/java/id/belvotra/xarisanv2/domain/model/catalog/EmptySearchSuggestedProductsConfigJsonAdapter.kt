/*
 * Reads and writes EmptySearchSuggestedProductsConfig as a JSON object with two string keys, in
 * the style of a Moshi-generated adapter. fromJson matches key names against a precomputed options
 * table and builds the object only after the closing brace. toJson writes both keys in a fixed
 * order.
 */
package id.belvotra.xarisanv2.domain.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmptySearchSuggestedProductsConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptySearchSuggestedProductsConfig>() {

    /**
     * Index 0 is title and index 1 is collection_code, and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "collection_code",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): EmptySearchSuggestedProductsConfig {
        var titleValue: String? = null
        var collectionCodeValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    collectionCodeValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collectionCode", "collection_code", reader)
                }

                -1 -> {
                    // Unknown keys and their values are skipped, so extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key missing from the object leaves its local null and throws missingProperty here. A
        // key given as JSON null has already thrown unexpectedNull above.
        return EmptySearchSuggestedProductsConfig(
            title = titleValue ?: throw Util.missingProperty("title", "title", reader),
            collectionCode = collectionCodeValue ?: throw Util.missingProperty(
                "collectionCode",
                "collection_code",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: EmptySearchSuggestedProductsConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("collection_code")
        stringAdapter.toJson(writer, value.collectionCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmptySearchSuggestedProductsConfig)"
}
