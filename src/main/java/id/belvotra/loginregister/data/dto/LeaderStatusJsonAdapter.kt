/*
 * Reads and writes LeaderStatus, whose three properties are nullable and have defaults. fromJson
 * records in a bitmask which keys were present. When all three were read it builds the object
 * directly; otherwise it calls the synthetic defaults constructor, which is found by reflection
 * and cached after the first lookup. toJson always writes all three names.
 */
package id.belvotra.loginregister.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class LeaderStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "status", "last_active_time")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LeaderStatus>? = null

    override fun toString() = "GeneratedJsonAdapter(LeaderStatus)"

    override fun fromJson(reader: JsonReader): LeaderStatus {
        reader.beginObject()

        var userId: UUID? = null
        var status: String? = null
        var lastActiveTime: String? = null
        // A cleared bit marks a property read from the JSON; set bits take the constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = uuidAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    lastActiveTime = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 gives -8, so this means every key was present. For
        // example, if only status is read, the mask is -1 and ~2 = -3, which takes the reflective
        // path so that userId and lastActiveTime keep their defaults.
        if (mask == -8) {
            return LeaderStatus(
                    userId = userId,
                    status = status,
                    lastActiveTime = lastActiveTime
            )
        }
        val localConstructor: Constructor<LeaderStatus> = this.constructorRef
            ?: LeaderStatus::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing mask tells the constructor which parameters to replace with their defaults,
        // and the null fills the marker parameter.
        return localConstructor.newInstance(userId, status, lastActiveTime, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: LeaderStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        uuidAdapter.toJson(writer, value.userId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("last_active_time")
        stringAdapter.toJson(writer, value.lastActiveTime)
        writer.endObject()
    }
}
