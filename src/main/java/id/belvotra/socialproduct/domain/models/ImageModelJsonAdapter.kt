/*
 * Maps ImageModel to and from a JSON object with the keys id, main and thumbnail, all through a
 * single String adapter taken from the given Moshi. Parsing stores each known value in a local,
 * skips unknown keys, and builds the model after endObject. Writing emits the three keys in the
 * same order.
 */
package id.belvotra.socialproduct.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ImageModelJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id","main","thumbnail")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ImageModel)"

    override fun fromJson(reader: JsonReader): ImageModel {
        var id: String? = null
        var main: String? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order of the options list; a key that is present but holds
            // a JSON null fails here rather than at construction.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> main = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main", reader)
                2 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"id":"1","main":"m"} the loop ends with thumbnail still null, so this throws
        // a missing-property error for thumbnail.
        return ImageModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            main = main ?: throw Util.missingProperty("main", "main", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The adapter is typed to Any, so a value that is not an ImageModel fails this cast with a
        // ClassCastException.
        value as ImageModel
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("main")
        stringAdapter.toJson(writer, value.main)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
