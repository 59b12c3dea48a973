package id.belvotra.mission_api.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2

/**
 * Moshi adapter for [PostMissionTaskEventRequest], reading and writing its "event" key.
 */
class PostMissionTaskEventRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostMissionTaskEventRequest>() {

    /**
     * Index 0 of these options is the `0` branch in `fromJson`, so the order here must match that
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event")

    private val eventAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "event")

    override fun fromJson(reader: JsonReader): PostMissionTaskEventRequest? {
        var event: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "event" throws here, before the object is finished. A
                // repeated key keeps its last value.
                0    -> event = eventAdapter.fromJson(reader) ?: throw c_2.n("event", "event", reader)
                -1   -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A body without an "event" key throws here, so no request is built with a null event.
        return PostMissionTaskEventRequest(
            event ?: throw c_2.h("event", "event", reader)
        )
    }

    override fun toJson(writer: n_2, value: PostMissionTaskEventRequest?) {
        // This adapter never writes null itself. Callers that may pass null need `.nullSafe()`.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.C("event")
        eventAdapter.toJson(writer, value.event)
        writer.n()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostMissionTaskEventRequest)"
}
