package id.belvotra.loginregister.data.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import jsonutil.JsonExceptions
import java.lang.reflect.Constructor
import java.util.UUID

internal class LeaderStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "status", "last_active_time")

    private val uuidAdapter: JsonAdapter<UUID> = o_2.c(moshi, UUID::class.java, "userId",
        "moshi.adapter(UUID::clas\u2026ptySet(),\n      \"userId\")")

    private val stringAdapter: JsonAdapter<String> = o_2.c(moshi, String::class.java, "status",
        "moshi.adapter(String::cl\u2026    emptySet(), \"status\")")

    /**
     * Volatile makes a cached constructor visible across threads; a race costs only a repeated
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LeaderStatus>? = null

    override fun toString() = "GeneratedJsonAdapter(LeaderStatus)"

    override fun fromJson(reader: JsonReader): LeaderStatus {
        reader.b()

        var userId: UUID? = null
        var status: String? = null
        var lastActiveTime: String? = null
        // A cleared bit marks a property read from the JSON; set bits take the constructor defaults.
        var mask = -1
        while (reader.v()) {
            when (reader.N0(options)) {
                0 -> {
                    // Nulls are accepted for every field, since LeaderStatus declares them all
                    // nullable.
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
                    reader.P0()
                    reader.Q0()
                }
            }
        }
        reader.j()
        // -8 is -1 with bits 1, 2 and 4 cleared, so every property was present and the plain
        // constructor suffices.
        if (mask == -8) {
            return LeaderStatus(
                    userId = userId,
                    status = status,
                    lastActiveTime = lastActiveTime
            )
        }
        // Any absent field goes through the defaults constructor, which takes the extra mask and
        // marker arguments; the lookup is cached in constructorRef.
        val localConstructor: Constructor<LeaderStatus> = this.constructorRef
            ?: LeaderStatus::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Example: with only status present, the mask is -1 and not 2 = -3, so userId and
        // lastActiveTime take their null defaults.
        return localConstructor.newInstance(userId, status, lastActiveTime, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: LeaderStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.C("user_id")
        uuidAdapter.toJson(writer, value.userId)
        writer.C("status")
        stringAdapter.toJson(writer, value.status)
        writer.C("last_active_time")
        stringAdapter.toJson(writer, value.lastActiveTime)
        writer.n()
    }
}
