/*
 * Reads and writes the outer JSON object, which has the single key result. The nested value is
 * passed to a Result adapter that Moshi supplies when this adapter is built. Reading walks every
 * key once, keeps the last result seen and skips all other keys. Writing always emits exactly that
 * one key.
 */
package id.belvotra.xmatchmaking.data.dto.participations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto.Result

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class ParticipationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipationDto>() {
    /**
     * selectName returns index 0 for result and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<Result> = moshi.adapter(Result::class.java, emptySet(),
            "result")

    override fun toString(): String = "GeneratedJsonAdapter(ParticipationDto)"

    override fun fromJson(reader: JsonReader): ParticipationDto {
        var result: Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for result throws here instead of being stored, so null
                // and absence raise different errors.
                0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so a body without result throws a missing-property
        // error naming both the property and the JSON key.
        return ParticipationDto(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParticipationDto?) {
        if (value_ == null) {
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
