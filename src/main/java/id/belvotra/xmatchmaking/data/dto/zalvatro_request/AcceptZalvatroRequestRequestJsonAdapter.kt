/*
 * Maps AcceptZalvatroRequestRequest to and from a JSON object holding only a status key. fromJson
 * matches each name against options, reads status through the String adapter obtained from Moshi
 * and skips every other key, while toJson writes that single key back and rejects a null value.
 */
package id.belvotra.xmatchmaking.data.dto.zalvatro_request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AcceptZalvatroRequestRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptZalvatroRequestRequest>() {
    val options = JsonReader.Options.of("status")
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): AcceptZalvatroRequestRequest {
        var status: String? = null
        // Begin the JSON object
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is status, the only entry in options; an explicit JSON null for it fails
                // here rather than at construction.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // Unknown name: skip it and its value
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        // End the JSON object
        reader.endObject()
        // A repeated status key keeps the last value read; an absent one throws, since the
        // property has no default.
        return AcceptZalvatroRequestRequest(status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: AcceptZalvatroRequestRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AcceptZalvatroRequestRequest)"
}
