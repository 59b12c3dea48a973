/*
 * Converts CreatePostTemplateRequestDto to and from a JSON object with the required keys "event"
 * and "template". fromJson skips unknown keys and throws as soon as either key holds null. After
 * the object closes it throws for whichever key never appeared, checking event first. toJson
 * writes both keys and rejects a null value.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreatePostTemplateRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePostTemplateRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "template")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): CreatePostTemplateRequestDto {
        var event: String? = null
        var template: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, which is a different error from the
                // missing-key error raised after the loop.
                0 -> event = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("event", "event", reader)
                1 -> template = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("template", "template", reader)
            }
        }
        reader.endObject()
        // A local is still null only when its key was absent, since nulls were rejected while
        // reading; with neither key present, the error names event.
        return if (event == null) {
            throw Util.missingProperty("event", "event", reader)
        } else if (template == null) {
            throw Util.missingProperty("template", "template", reader)
        }
        else CreatePostTemplateRequestDto(
                event = event,
                template = template
        )
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value: CreatePostTemplateRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatePostTemplateRequestDto)"
}
