/*
 * Converts DeleteProfileRequestDto to and from a JSON object whose only recognized key is
 * "reason", skipping any other key while reading.
 */
package id.belvotra.profile_api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class DeleteProfileRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteProfileRequestDto>() {
    val options: JsonReader.Options = JsonReader.Options.of("reason")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteProfileRequestDto)"

    override fun fromJson(reader: JsonReader): DeleteProfileRequestDto {
        var reason: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for reason fails here, since the property cannot be null;
                // a repeated key keeps the last value read.
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                    "reason", reader)
            }
        }
        reader.endObject()
        // A reason key that never appeared fails here, so this adapter needs no defaults, mask or
        // reflective constructor.
        return DeleteProfileRequestDto(
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteProfileRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
