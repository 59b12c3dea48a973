/*
 * Converts between a JSON object and PostMissionTaskEventRequest using only the "event" key, with
 * the string adapter supplied by Moshi. fromJson requires that key to be present with a non-null
 * value, and toJson throws on a null request.
 */
package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [PostMissionTaskEventRequest], reading and writing its "event" key.
 */
class PostMissionTaskEventRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostMissionTaskEventRequest>() {

    /**
     * Lookup table for selectName: index 0 is "event", and -1 means any other key, which is
     * skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event")

    private val eventAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "event")

    override fun fromJson(reader: JsonReader): PostMissionTaskEventRequest? {
        var event: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for event throws at once. A repeated "event" key overwrites the
                // earlier value.
                0    -> event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                -1   -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // event can only still be null here if the key never appeared, so missingProperty is
        // thrown.
        return PostMissionTaskEventRequest(
            event ?: throw Util.missingProperty("event", "event", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostMissionTaskEventRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event")
        eventAdapter.toJson(writer, value.event)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostMissionTaskEventRequest)"
}
