/*
 * Reads and writes ActiveLeader as a JSON object with the keys status and last_active_time.
 * fromJson matches each name against the options table and passes the values to the shared String
 * adapter. Unknown keys are skipped, and a null or absent value for a known key throws.
 */
package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ActiveLeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveLeader>() {
    /**
     * selectName returns the index into this list, so 0 means status and 1 means last_active_time
     * in the when below; reordering the list breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "last_active_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString() = "GeneratedJsonAdapter(ActiveLeader)"

    override fun fromJson(reader: JsonReader): ActiveLeader {
        reader.beginObject()

        var status: String? = null
        var lastActiveTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader)
                1 -> lastActiveTime = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lastActiveTime", "last_active_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws a
        // missing-property error rather than an unexpected-null one.
        return ActiveLeader(
                status = status ?: throw Util.missingProperty("status",
                        "status", reader),
                lastActiveTime = lastActiveTime ?: throw Util.missingProperty("lastActiveTime",
                        "last_active_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveLeader?) {
        // A null value is rejected here, so writing null needs a nullSafe wrapper around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("last_active_time")
        stringAdapter.toJson(writer, value.lastActiveTime)
        writer.endObject()
    }
}
