/*
 * Reads and writes the error part of a referral-code response, a JSON object with optional "code"
 * and "message" strings. Both fields share one nullable string adapter. Keys may come in any
 * order, unknown keys are skipped, and an absent key leaves its field null.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ReferralCodeDto_ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCodeDto.Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    /**
     * The "code" name passed to Moshi only labels this adapter, and the same instance also reads
     * and writes "message".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(ReferralCodeDto.Error)"

    override fun fromJson(reader: JsonReader): ReferralCodeDto.Error {
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralCodeDto.Error(code = code, message = message)
    }

    override fun toJson(writer: JsonWriter, value_: ReferralCodeDto.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in a fixed order, code then message, whatever order they were read in.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

}
