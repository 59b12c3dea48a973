/*
 * Converts MissionDetailResponse to and from JSON for Moshi, reading an object whose only
 * recognised key is "result" and handing that value to the Result adapter from the same Moshi
 * instance. A missing or null "result" fails the read instead of yielding a partial object.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MissionDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissionDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Each nested "result" object is handed to this adapter, which in turn reads the mission
     * inside it.
     */
    private val resultAdapter: JsonAdapter<Result> =
        moshi.adapter(Result::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(MissionDetailResponse)"

    override fun fromJson(reader: JsonReader): MissionDetailResponse {
        var result0: Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, so 0 means "result" and -1
            // means any other key; a repeated "result" overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> result0 = resultAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "result", "result", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only here, after the whole object is consumed, is an absent "result" detected and
        // reported through missingProperty.
        return MissionDetailResponse(
            result = result0 ?: throw missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MissionDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
