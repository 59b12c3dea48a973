package id.belvotra.loginregister.data.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import jsonutil.JsonExceptions

internal class ActiveLeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveLeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "last_active_time")

    /**
     * One string adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = o_2.c(moshi, String::class.java, "status",
        "moshi.adapter(String::cl\u2026ptySet(),\n      \"status\")")

    override fun toString() = "GeneratedJsonAdapter(ActiveLeader)"

    override fun fromJson(reader: JsonReader): ActiveLeader {
        reader.b()

        var status: String? = null
        var lastActiveTime: String? = null
        while (reader.v()) {
            when (reader.N0(options)) {
                // A JSON null for either field throws here rather than reaching the non-null
                // constructor parameter.
                0 -> status = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull(
                    "status", "status", reader)
                1 -> lastActiveTime = stringAdapter.fromJson(reader) ?: throw
                    JsonExceptions.unexpectedNull("lastActiveTime", "last_active_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.P0()
                    reader.Q0()
                }
            }
        }
        reader.j()
        // A field absent from the input throws missingProperty; both are required because
        // ActiveLeader has no defaults.
        return ActiveLeader(
                status = status ?: throw JsonExceptions.missingProperty("status",
                        "status", reader),
                lastActiveTime = lastActiveTime ?: throw JsonExceptions.missingProperty("lastActiveTime",
                        "last_active_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveLeader?) {
        // Null values throw; wrap the adapter in nullSafe() to accept them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Both keys are always written, under the same names that fromJson reads.
        writer.C("status")
        stringAdapter.toJson(writer, value.status)
        writer.C("last_active_time")
        stringAdapter.toJson(writer, value.lastActiveTime)
        writer.n()
    }
}
