/*
 * Reads and writes GetMelleNexDetailResponse, whose "result" key is required and is handed to the
 * MelleNexDto adapter. Unknown keys are skipped. If "result" appears twice, the last value wins.
 */
package id.belvotra.xarisanv2.data.dto.draft

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMelleNexDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMelleNexDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * The property name "result" is passed along for use in error messages.
     */
    private val resultAdapter: JsonAdapter<MelleNexDto> =
        moshi.adapter(MelleNexDto::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): GetMelleNexDetailResponse {
        // There is no mask or defaults constructor here: result has no default, so it must end up
        // non-null.
        var result: MelleNexDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "result" fails at once with unexpectedNull rather
                    // than at the end of the object.
                    result =
                        resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "result",
                            "result",
                            reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Result is still null here only when the key never appeared, and that case raises
        // missingProperty.
        return GetMelleNexDetailResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetMelleNexDetailResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetMelleNexDetailResponse").append(')')
    }
}
