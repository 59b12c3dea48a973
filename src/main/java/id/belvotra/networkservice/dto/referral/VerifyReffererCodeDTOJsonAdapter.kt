/*
 * Reads and writes VerifyReffererCodeDTO as a JSON object whose single key "result" holds an
 * MsaIdResponse, handled by the adapter Moshi supplies for that type. The property is required, so
 * reading fails both when "result" is explicitly null and when it is absent. Unlike the stats
 * adapters, there is no mask and no defaults constructor.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VerifyReffererCodeDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyReffererCodeDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(RESULT)

    private val resultAdapter: JsonAdapter<MsaIdResponse> =
        moshi.adapter(
            MsaIdResponse::class.java,
            emptySet(),
            RESULT,
        )

    override fun fromJson(reader: JsonReader): VerifyReffererCodeDTO {
        var result: MsaIdResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under "result" throws at once; if the key repeats, the last
                // value read wins.
                0 ->
                    result =
                        resultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(RESULT, RESULT, reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If endObject is reached without "result" having been read, result is still null and
        // missingProperty is thrown.
        return VerifyReffererCodeDTO(
            result = result ?: throw Util.missingProperty(RESULT, RESULT, reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerifyReffererCodeDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(RESULT)
        // value.result is non-null by its type, so the written object always contains a result
        // value.
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyReffererCodeDTO)"

    private companion object {
        const val RESULT = "result"
    }
}
