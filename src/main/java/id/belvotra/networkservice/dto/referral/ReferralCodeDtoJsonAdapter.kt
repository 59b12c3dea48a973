/*
 * Reads and writes ReferralCodeDto by handing the "error" and "result" objects to the adapters
 * Moshi supplies for the nested Error and Result types. fromJson dispatches each key by its index
 * in options, skips unknown keys, and leaves any absent part null. toJson writes both keys in a
 * fixed order, error first.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ReferralCodeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCodeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "result")

    /**
     * Both nested adapters are fetched once, when this adapter is built, and reused on every call.
     */
    private val errorAdapter: JsonAdapter<ReferralCodeDto.Error?> = moshi.adapter(ReferralCodeDto.Error::class.java, emptySet(), "error")

    private val resultAdapter: JsonAdapter<ReferralCodeDto.Result?> = moshi.adapter(ReferralCodeDto.Result::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(ReferralCodeDto)"

    override fun fromJson(reader: JsonReader): ReferralCodeDto {
        var error: ReferralCodeDto.Error? = null
        var result: ReferralCodeDto.Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> error = errorAdapter.fromJson(reader)
                1 -> result = resultAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralCodeDto(
            error = error,
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralCodeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

}
