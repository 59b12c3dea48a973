/*
 * Converts a report request to and from a JSON object whose only key is reason. Reading requires
 * that key. An explicit null fails at once through Util.unexpectedNull, while an absent key fails
 * after the object is closed through Util.missingProperty. Other keys are skipped, and writing
 * emits just the reason key.
 */
package id.belvotra.socialproduct.data.dto.reaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ReportPostRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReportPostRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun toString(): String = "GeneratedJsonAdapter(ReportPostRequest)"

    override fun fromJson(reader: JsonReader): ReportPostRequest {
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If reason appears more than once, the last non-null value is kept.
            when (reader.selectName(options)) {
                0 -> {
                    reason = stringAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ReportPostRequest(
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportPostRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
