/*
 * Reads and writes the top-level request object as JSON, handing each field to a delegate adapter
 * taken from the Moshi instance passed to the constructor. fromJson accepts the four fields in any
 * order, skips unknown keys, and fails if any field is null or absent. toJson writes the fields
 * back in a fixed order.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class PublishPlaceholderRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublishPlaceholderRequestDto>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 is event, 1 is label, 2 is
     * text_content and 3 is media.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "label",
            "text_content", "media")

    /**
     * One string adapter serves event, label and text_content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "event")

    private val mediaListAdapter: JsonAdapter<List<PublishPlaceholderRequestDto.Media>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PublishPlaceholderRequestDto.Media::class.java), emptySet(), "media")

    public override fun fromJson(reader: JsonReader): PublishPlaceholderRequestDto {
        var event: String? = null
        var label: String? = null
        var textContent: String? = null
        var media: List<PublishPlaceholderRequestDto.Media>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                        "event", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                2 -> textContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textContent",
                        "text_content", reader)
                3 -> media = mediaListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
                        "media", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object has been read, so a body without
        // label ends in a missing-property error that names label rather than in a partial object.
        return PublishPlaceholderRequestDto(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            textContent = textContent ?: throw Util.missingProperty("textContent", "text_content",
                    reader),
            media = media ?: throw Util.missingProperty("media", "media", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PublishPlaceholderRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written as event, label, text_content and media, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("text_content")
        stringAdapter.toJson(writer, value_.textContent)
        writer.name("media")
        mediaListAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    /**
     * The 56 is only the initial capacity of the builder.
     */
    public override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("PublishPlaceholderRequestDto").append(')')
        }
}
