/*
 * Converts Error to and from a JSON object with four string keys. fromJson fills nullable locals
 * in any key order, skips unknown keys and throws when a key is missing or null. toJson writes all
 * four keys in a fixed order. One string adapter from Moshi handles every field.
 */
package id.belvotra.profile.models.cartography

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {

    /**
     * Indices 0 to 3 correspond to the when branches in fromJson and must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "message_severity", "message_title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): Error {
        var code: String? = null
        var message: String? = null
        var messageSeverity: String? = null
        var messageTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, e.g. {"code":null}, throws here rather than later as a missing
                // property.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)

                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)

                2 -> messageSeverity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageSeverity",
                    "message_severity", reader)

                3 -> messageTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageTitle",
                    "message_title", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their full values are dropped, so extra fields sent with an
                    // error do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys are required. For example, {"code":"x","message":"y"} throws
        // missingProperty for messageSeverity, the first null local checked.
        return Error(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                messageSeverity = messageSeverity ?: throw Util.missingProperty("messageSeverity", "message_severity", reader),
                messageTitle = messageTitle ?: throw Util.missingProperty("messageTitle", "message_title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has exactly these four keys, even if the input had extra ones.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("message_severity")
        stringAdapter.toJson(writer, value_.messageSeverity)
        writer.name("message_title")
        stringAdapter.toJson(writer, value_.messageTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Error)"
}
