package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * JsonAdapter implementation for the [MediaDto] class, responsible for serializing and deserializing instances
 * of this class into JSON using Moshi.
 */
class MediaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDto>() {

    /**
     * Options representing the field names used in the JSON representation of the [MediaDto] class.
     */
    private val options = JsonReader.Options.of("data", "type")

    /**
     * JsonAdapter for serializing and deserializing instances of the [MediaDto.Data] nested class.
     */
    private val dataAdapter: JsonAdapter<MediaDto.Data?> = moshi.adapter(MediaDto.Data::class.java, emptySet(), "data")

    /**
     * JsonAdapter for serializing and deserializing String instances.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Deserialize a JSON representation of the [MediaDto] class into an instance of the class itself.
     *
     * @param reader A reader representing the JSON data to be deserialized.
     * @return An instance of the [MediaDto] class constructed from the provided JSON data.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MediaDto {
        // Both fields default to null, so a missing "data" or "type" leaves that field null
        // instead of failing.
        var data: MediaDto.Data? = null
        var type: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 is "data" and 1 is "type", matching their order in options.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // The unknown key's value is consumed whole, nested structures included, so
                    // the reader is left at the next name.
                    reader.skipValue()
                }
            }
        }

        // Reached once hasNext is false, so only the closing brace remains to consume.
        reader.endObject()

        return MediaDto(data, type)
    }

    /**
     * Serialize an instance of the [MediaDto] class into its JSON representation.
     *
     * @param writer A writer to write the serialized JSON data to.
     * @param value An instance of the [MediaDto] class to be serialized.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MediaDto?) {
        if (value == null) {
            // A null MediaDto is refused here; wrapping with nullSafe() is what permits writing
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // "data" is always written before "type", whatever order they were read in.
        writer.beginObject()

        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    /**
     * Returns a string representation of this [JsonAdapter].
     *
     * @return The string representation of this [JsonAdapter].
     */
    override fun toString() = "GeneratedJsonAdapter(MediaDto)"
}
