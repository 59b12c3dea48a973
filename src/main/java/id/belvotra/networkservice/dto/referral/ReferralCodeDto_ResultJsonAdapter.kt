/*
 * Reads and writes the result part of a referral-code response, a JSON object with optional "code"
 * and "link" strings. fromJson matches each key against options by index and skips anything else.
 * It builds the Result with null for any key that never appeared.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ReferralCodeDto_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCodeDto.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "link")

    /**
     * One nullable string adapter serves both fields, and the "code" name given to Moshi only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(ReferralCodeDto.Result)"

    override fun fromJson(reader: JsonReader): ReferralCodeDto.Result {
        var code: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites its earlier value, so the last one wins.
                0 -> code = stringAdapter.fromJson(reader)
                1 -> link = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralCodeDto.Result(code = code, link = link)
    }

    override fun toJson(writer: JsonWriter, value_: ReferralCodeDto.Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

}
