package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * JSON adapter for the [LatestCommentsDto] class.
 *
 * It is used to serialize/deserialize objects of this class to/from JSON using the Moshi library.
 */
class LatestCommentsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LatestCommentsDto>() {
    /**
     * Options for deserializing JSON into the [LatestCommentsDto] class.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "originalPostedTime",
            "briteRia",
            "commentId",
            "textContent",
            "time",
            "commentWithTags"
        )

    /**
     * JSON adapter for serializing/deserializing the [String] class.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "originalPostedTime"
        )

    /**
     * JSON adapter for serializing/deserializing objects of the [BriteRiaDto] class.
     */
    private val briteRiaAdapter: JsonAdapter<BriteRiaDto?> =
        moshi.adapter(
            BriteRiaDto::class.java, emptySet(),
            "briteRia"
        )

    /**
     * JSON adapter for serializing/deserializing lists of [LatestCommentsDto.CommentWithTags].
     */
    private val commentWithTagsAdapter: JsonAdapter<List<LatestCommentsDto.CommentWithTags?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                LatestCommentsDto.CommentWithTags::class.java
            ),
            emptySet(),
            "commentWithTags"
        )

    /**
     * Deserializes JSON into a [LatestCommentsDto] object.
     *
     * @param reader The JSON reader to deserialize from.
     * @return The deserialized [LatestCommentsDto] object.
     * @throws IOException If reading the JSON fails.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LatestCommentsDto {
        // Every field starts as null and stays null if its key never appears, so no key is
        // required and a partial object still builds.
        var originalPostedTime: String? = null
        var briteRia: BriteRiaDto? = null
        var commentId: String? = null
        var textContent: String? = null
        var time: String? = null
        var commentWithTags: List<LatestCommentsDto.CommentWithTags?>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // The index is the name's position in options, 0 for "originalPostedTime" through 5
            // for "commentWithTags", so the options order and these branches must change together.
            when (reader.selectName(this.options)) {

                // A repeated key is read again and overwrites the earlier value, so the last
                // occurrence wins.
                0 -> originalPostedTime = this.stringAdapter.fromJson(reader)

                1 -> briteRia = this.briteRiaAdapter.fromJson(reader)

                2 -> commentId = this.stringAdapter.fromJson(reader)

                3 -> textContent = this.stringAdapter.fromJson(reader)

                4 -> time = this.stringAdapter.fromJson(reader)

                5 -> commentWithTags =
                    this.commentWithTagsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value in the stream; skipValue consumes it
                    // whole, nested objects and arrays included, so the next hasNext sees a name.
                    reader.skipValue()
                }
            }
        }

        // Reached only once hasNext reports no more names, so this consumes the closing brace.
        reader.endObject()
        return LatestCommentsDto(originalPostedTime, briteRia, commentId, textContent, time, commentWithTags)
    }

    /**
     * Serializes a [LatestCommentsDto] object into JSON.
     *
     * @param writer The JSON writer to serialize to.
     * @param value The [LatestCommentsDto] object to serialize.
     * @throws IOException If writing the JSON fails.
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: LatestCommentsDto?,
    ) {
        // A null top-level value is rejected rather than written as JSON null; callers that need
        // null output wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in this fixed order on each call, whatever order the keys had when
        // read.
        writer.beginObject()
        writer.name("originalPostedTime")
        this.stringAdapter.toJson(writer, value.originalPostedTime)
        writer.name("briteRia")
        this.briteRiaAdapter.toJson(writer, value.briteRia)
        writer.name("commentId")
        this.stringAdapter.toJson(writer, value.commentId)
        writer.name("textContent")
        this.stringAdapter.toJson(writer, value.textContent)
        writer.name("time")
        this.stringAdapter.toJson(writer, value.time)
        writer.name("commentWithTags")
        this.commentWithTagsAdapter.toJson(writer, value.commentWithTags)
        writer.endObject()
    }

    /**
     * Returns a string representation of this [JsonAdapter].
     *
     * @return The string representation of this [JsonAdapter].
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LatestCommentsDto)"
    }
}
