/*
 * Maps Status to and from a JSON object keyed event_datetime and status, with both strings read
 * through one adapter. fromJson clears bit 0 or bit 1 of mask as each key is read. If both were
 * read it calls Status directly; otherwise the reflected default-argument constructor, cached in
 * constructorRef, fills each unread property with an empty string. Unknown keys are skipped and a
 * JSON null throws, while toJson writes both keys and rejects a null Status.
 */
package id.belvotra.xmission.data.dto.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {

    private val options = JsonReader.Options.of("event_datetime", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventDatetime")

    @Volatile
    private var constructorRef: Constructor<Status>? = null

    override fun fromJson(reader: JsonReader): Status {
        var eventDatetime: String? = null
        var status: String? = null
        // A set bit marks a property that was not read and takes its default value.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // unexpectedNull takes the Kotlin property name first and the JSON key second;
                    // for this key the two differ, so the message names both.
                    eventDatetime =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "eventDatetime",
                            "event_datetime",
                            reader
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. For {"status":"done"} mask ends at
        // 0xfffffffd, so the else branch builds a Status whose eventDatetime is "".
        return if (mask == 0xfffffffc.toInt()) {
            Status(eventDatetime = eventDatetime as String, status = status as String)
        } else {
            val constructor = constructorRef ?: Status::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // The final null fills the marker parameter, and unread properties receive their
            // default despite the null passed for them.
            constructor.newInstance(
                eventDatetime,
                status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Status?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("event_datetime")
        stringAdapter.toJson(writer, value.eventDatetime)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Status)"
}
