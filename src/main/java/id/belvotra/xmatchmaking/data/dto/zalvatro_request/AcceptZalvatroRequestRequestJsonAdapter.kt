package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import jsonutil.JsonExceptions

class AcceptZalvatroRequestRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptZalvatroRequestRequest>() {
    val options = JsonReader.Options.of("status")
    val stringAdapter = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): AcceptZalvatroRequestRequest {
        var status: String? = null
        // Begin the JSON object
        reader.b()
        while (reader.v()) {
            when (reader.N0(options)) {
                // A JSON null for status throws rather than being stored; if the key repeats, the
                // last value wins.
                0 -> status = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("status", "status", reader)
                // Unknown name: skip it and its value
                else -> { reader.P0(); reader.Q0() }
            }
        }
        // End the JSON object
        reader.j()
        // Status has no default, so an object without it fails here instead of being built.
        return AcceptZalvatroRequestRequest(status ?: throw JsonExceptions.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: AcceptZalvatroRequestRequest?) {
        // Null values are rejected outright; nullable uses need the adapter wrapped with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AcceptZalvatroRequestRequest)"
}
