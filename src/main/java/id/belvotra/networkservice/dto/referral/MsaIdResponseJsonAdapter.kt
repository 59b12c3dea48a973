/*
 * Reads and writes MsaIdResponse, mapping its one required string to the JSON key "bravomexID".
 * fromJson rejects a JSON null for that key as soon as it is read. It rejects a missing key after
 * the object closes. Both failures throw exceptions built by Moshi's Util, and toJson writes the
 * single key.
 */
package id.belvotra.networkservice.dto.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MsaIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MsaIdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bravomexID")

    /**
     * The property name given here, and both names passed to the Util errors, let failure messages
     * show the Kotlin property and its JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bravomexId")

    override fun toString(): String = "GeneratedJsonAdapter(MsaIdResponse)"

    override fun fromJson(reader: JsonReader): MsaIdResponse {
        var bravomexId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bravomexId = stringAdapter.fromJson(reader)
                    bravomexId ?: throw Util.unexpectedNull(
                        "bravomexId",
                        "bravomexID", reader
                    )
                }

                -1 -> {
                    // Unrecognised keys are skipped. If "bravomexID" repeats, the last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // bravomexId can still be null here only when the key never appeared, because a null value
        // already threw inside the loop.
        return MsaIdResponse(
            bravomexId ?: throw Util.missingProperty("bravomexId", "bravomexID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MsaIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bravomexID")
        stringAdapter.toJson(writer, value_.bravomexId)
        writer.endObject()
    }

}
