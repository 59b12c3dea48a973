/*
 * Reads and writes PinImageParamDto as a JSON object with a single required key, image_url, and
 * delegates the string value to an adapter obtained from Moshi. On reading, keys other than
 * image_url are skipped.
 */
package id.belvotra.social2.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinImageParamDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinImageParamDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imgUrl")

    override fun fromJson(reader: JsonReader): PinImageParamDto {
        var imgUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and if the key appears more than once, the later
                // value overwrites the earlier one.
                0 -> imgUrl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("imgUrl", "image_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be detected after the whole object has been consumed: if imgUrl is
        // still null here, the key never appeared, and a missing-property error is raised.
        return PinImageParamDto(
            imgUrl ?: throw Util.missingProperty("imgUrl", "image_url", reader)
        )
    }

    /**
     * A null value throws, and the output always contains exactly one key.
     */
    override fun toJson(writer: JsonWriter, value: PinImageParamDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imgUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PinImageParamDto").append(')')
    }
}
