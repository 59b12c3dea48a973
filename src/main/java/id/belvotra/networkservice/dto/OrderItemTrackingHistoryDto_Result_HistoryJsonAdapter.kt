/*
 * Converts between JSON and a single History entry of status, timestamp and text, all three
 * required strings. It reads keys in any order and skips unknown ones. It rejects a null value or
 * a key that never appears, so every History it returns has all three fields set.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto.Result.History

class OrderItemTrackingHistoryDto_Result_HistoryJsonAdapter(
    moshi: Moshi
): JsonAdapter<History>() {

    val options: JsonReader.Options = JsonReader.Options.of("status", "timestamp", "text")

    /**
     * One non-null string adapter serves all three fields, although the field name passed in is
     * status even when it is reused for timestamp and text.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderItemTrackingHistoryDto.Result.History"})"

    override fun fromJson(reader: JsonReader): History {
        var status: String? = null
        var timestamp: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value throws immediately and names the field, so {"status": null}
                    // fails here even if timestamp and text follow.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                }
                1 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                }
                2 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in declaration order, so an object with only text reports status
        // as missing first.
        return History(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: History?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output key order is always status, timestamp, text.
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
