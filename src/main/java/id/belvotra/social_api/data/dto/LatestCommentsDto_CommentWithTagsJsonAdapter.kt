package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * JSON adapter for the [LatestCommentsDto.CommentWithTags] class.
 *
 * It is used to serialize/deserialize objects of this class to/from JSON using the Moshi library.
 */
class LatestCommentsDto_CommentWithTagsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestCommentsDto.CommentWithTags>() {
    /**
     * Options for deserializing JSON into the [LatestCommentsDto.CommentWithTags] object.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "tagBriteRia")

    /**
     * JSON adapter for serializing/deserializing the [String] class.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text"
        )

    /**
     * JSON adapter for serializing/deserializing objects of the [BriteRiaDto] class.
     */
    private val briteRiaAdapter: JsonAdapter<BriteRiaDto?> =
        moshi.adapter(
            BriteRiaDto::class.java, emptySet(),
            "tagBriteRia"
        )

    /**
     * Deserializes JSON into a [LatestCommentsDto.CommentWithTags] object.
     *
     * @param reader The JSON reader to deserialize from.
     * @return The deserialized [LatestCommentsDto.CommentWithTags] object.
     * @throws IOException If reading the JSON fails.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LatestCommentsDto.CommentWithTags {
        // Absent keys leave these null, and CommentWithTags accepts nulls for all three, so an
        // empty object {} yields an instance with every field null.
        var text: String? = null
        var type: String? = null
        var tagBriteRia: BriteRiaDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow Options.of("text", "type", "tagBriteRia") in order; adding a
            // name there without a branch here would leave its value unread.
            when (reader.selectName(this.options)) {
                0 -> text = this.stringAdapter.fromJson(reader)
                1 -> type = this.stringAdapter.fromJson(reader)
                // The nested profile is read by its own adapter, which consumes the whole object
                // before control returns to this loop.
                2 -> tagBriteRia =
                    this.briteRiaAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped by consuming both the name and its value, so they
                    // are lost on a later toJson.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LatestCommentsDto.CommentWithTags(text, type, tagBriteRia)
    }

    /**
     * Serializes a [LatestCommentsDto.CommentWithTags] object into JSON.
     *
     * @param writer The JSON writer to serialize to.
     * @param value The [LatestCommentsDto.CommentWithTags] object to serialize.
     * @throws IOException If writing the JSON fails.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LatestCommentsDto.CommentWithTags?) {
        if (value == null) {
            // A null value throws instead of producing JSON null; nullSafe() is the wrapper that
            // permits null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in this fixed order on every call.
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("tagBriteRia")
        this.briteRiaAdapter.toJson(writer, value.tagBriteRia)
        writer.endObject()
    }

    /**
     * Returns a string representation of this [JsonAdapter].
     *
     * @return The string representation of this [JsonAdapter].
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LatestCommentsDto.CommentWithTags)"
    }
}
