/*
 * Reads and writes the nested image entry of PostCommentDto as a JSON object whose only key, main,
 * holds a required string. On reading, any other keys are discarded.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCommentDto_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentDto.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("main")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "main")

    override fun fromJson(reader: JsonReader): PostCommentDto.Image {
        var main: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for main fails here with a JsonDataException that names both the
                // property and the JSON key.
                0 -> main = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("main", "main", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without having read main raises a missing-property error,
        // because Image declares no default for it.
        return PostCommentDto.Image(
            main ?: throw Util.missingProperty("main", "main", reader)
        )
    }

    /**
     * A null value throws, and the output always contains exactly the one key, main.
     */
    override fun toJson(writer: JsonWriter, value: PostCommentDto.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        stringAdapter.toJson(writer, value.main)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PostCommentDto.Image").append(')')
    }
}
