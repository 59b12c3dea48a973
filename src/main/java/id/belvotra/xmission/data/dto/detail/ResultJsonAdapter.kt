/*
 * Converts Result to and from JSON for Moshi. It reads an object whose only recognised key is
 * "mission" and hands that value to the Mission adapter taken from the same Moshi instance.
 * Unknown keys are skipped. A missing or null mission makes the read fail.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mission")

    private val missionAdapter: JsonAdapter<Mission> =
        moshi.adapter(Mission::class.java, emptySet(), "mission")

    override fun toString(): String = "GeneratedJsonAdapter(Result)"

    override fun fromJson(reader: JsonReader): Result {
        var mission0: Mission? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "mission", the only name in options; a duplicate key replaces the
                // earlier mission, and an explicit JSON null throws at once.
                0 -> mission0 = missionAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "mission", "mission", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "mission" key is caught only after endObject, through missingProperty.
        return Result(
            mission = mission0 ?: throw missingProperty("mission", "mission", reader)
        )
    }

    /**
     * Writes exactly one key, "mission"; passing null throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mission")
        missionAdapter.toJson(writer, value_.mission)
        writer.endObject()
    }
}
