/*
 * Reads and writes ChatRoomsParticipantDto as a JSON object of four string keys through one shared
 * String adapter. Unlike the room-detail participant adapter, a key that is present with a JSON
 * null fails at once with the error built by Util.unexpectedNull. A key that is simply absent
 * falls back to the empty-string default instead. fromJson tracks which keys were read in a bit
 * mask. It constructs directly when all four arrived, and otherwise calls the cached
 * default-arguments constructor with that mask. toJson writes the four keys in a fixed order.
 */
package id.belvotra.chatapi.data.dto.room_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatRoomsParticipantDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatRoomsParticipantDto>() {
    /**
     * The positions in this list are the selectName results used by the when branches and the bit
     * numbers cleared in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("join_time", "user_id",
        "user_image_url", "user_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "joinTime")

    /**
     * Filled on the first object missing a key, then reused. Volatile lets other threads see it
     * without locking.
     */
    @Volatile
    private var constructorRef: Constructor<ChatRoomsParticipantDto>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChatRoomsParticipantDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatRoomsParticipantDto {
        // For example, {"user_id":"u1"} clears only bit 1, giving 0xFFFFFFFD. The other three
        // fields are passed as null with their bits set, so the constructor replaces them with "".
        var _mask0 = -1
        reader.beginObject()
        var joinTime: String? = null
        var userId: String? = null
        var userImageUrl: String? = null
        var userName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    joinTime = stringAdapter.fromJson(reader)
                    // The error names both the Kotlin property and the JSON key. Because it is
                    // thrown before the mask bit is cleared, a cleared bit always means a non-null
                    // value.
                    if (joinTime == null) throw Util.unexpectedNull("joinTime", "join_time",
                            reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) throw Util.unexpectedNull("userId", "user_id", reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    userImageUrl = stringAdapter.fromJson(reader)
                    if (userImageUrl == null) throw Util.unexpectedNull("userImageUrl", "user_image_url", reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) throw Util.unexpectedNull("userName", "user_name", reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // All four bits cleared means each variable was assigned and passed its null check, so the
        // casts below cannot fail.
        return if (_mask0 == 0xFFFFFFF0.toInt()) {
            ChatRoomsParticipantDto(
                joinTime = joinTime as String,
                userId = userId as String,
                userImageUrl = userImageUrl as String,
                userName = userName as String
            )
        } else {
            // Some fields were absent: go through the synthetic constructor that fills in defaults
            val localConstructor = this.constructorRef ?: ChatRoomsParticipantDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Nulls for absent keys are passed only in positions whose mask bit is still set, and
            // those positions receive the defaults, so none of them reaches a non-null property.
            localConstructor.newInstance(
                joinTime,
                userId,
                userImageUrl,
                userName,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatRoomsParticipantDto?) {
        // A null value is rejected here; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("join_time")
        stringAdapter.toJson(writer, value_.joinTime)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("user_image_url")
        stringAdapter.toJson(writer, value_.userImageUrl)
        writer.name("user_name")
        stringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }
}
