/*
 * Converts ProductDiscussionRequestDto.Image to and from a JSON object whose single required key
 * is "main". Reading skips unknown keys and throws if "main" is absent or decodes to null, so
 * every Image it returns carries a non-null main. Writing emits only that key.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ProductDiscussionRequestDto_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDiscussionRequestDto.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("main"))

    private val mainAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "main")

    override fun fromJson(reader: JsonReader): ProductDiscussionRequestDto.Image? {
        var main: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result for "main" fails at once, and the error names both the
                    // property and the JSON key instead of leaving main null.
                    main = this.mainAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "main",
                        "main",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed, so {"other":1} ends with main still
        // null and reaches missingProperty.
        return if (main != null) {
            ProductDiscussionRequestDto.Image(main)
        } else {
            throw Util.missingProperty("main", "main", reader)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductDiscussionRequestDto.Image?
    ) {
        // A null Image cannot be written by this adapter directly; nullSafe() must wrap it.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("main")
            this.mainAdapter.toJson(
                writer,
                value_.main
            )
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDiscussionRequestDto.Image)"
    }
}
