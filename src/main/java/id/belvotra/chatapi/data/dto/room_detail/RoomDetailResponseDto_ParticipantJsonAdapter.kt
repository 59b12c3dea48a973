/*
 * Converts RoomDetailResponseDto.Participant to and from a JSON object with four snake_case keys,
 * reading and writing each through one String adapter. fromJson ignores unknown keys, accepts JSON
 * null for any field and records each key it sees by clearing that key's bit in an int mask. If
 * all four bits are cleared, the constructor is called directly. Otherwise the synthetic
 * default-arguments constructor is looked up once, cached in a volatile field, and given the mask
 * so it can fill the absent fields. toJson always emits all four keys in the same order, including
 * null values.
 */
package id.belvotra.chatapi.data.dto.room_detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomDetailResponseDto_ParticipantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoomDetailResponseDto.Participant>() {
    /**
     * Each key's index here (join_time 0 through user_name 3) must match the when branch that
     * stores it and the mask bit it clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("join_time", "user_id",
        "user_image_url", "user_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "joinTime")

    /**
     * Stays null until the first object with a missing key; after that it is reused. Volatile
     * publishes it across threads.
     */
    @Volatile
    private var constructorRef: Constructor<RoomDetailResponseDto.Participant>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RoomDetailResponseDto.Participant").append(')')
    }

    override fun fromJson(reader: JsonReader): RoomDetailResponseDto.Participant {
        // Bit n stands for key index n. For example, input with only "user_id" and "user_name"
        // leaves -1 and ~2 and ~8 = 0xFFFFFFF5, so bits 0 and 2 remain set and joinTime and
        // userImageUrl receive their defaults.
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
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    userImageUrl = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    userName = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 has the low four bits clear, which happens only when all four keys were read
        // at least once.
        return if (_mask0 == 0xFFFFFFF0.toInt()) {
            RoomDetailResponseDto.Participant(
                joinTime = joinTime,
                userId = userId,
                userImageUrl = userImageUrl,
                userName = userName
            )
        } else {
            // Some fields were absent: go through the synthetic constructor that fills in defaults
            val localConstructor = this.constructorRef ?: RoomDetailResponseDto.Participant::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter. The mask precedes
            // it so the constructor knows which arguments to replace with defaults.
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

    override fun toJson(writer: JsonWriter, value_: RoomDetailResponseDto.Participant?) {
        // Throws on a null value instead of writing JSON null; use nullSafe() for nullable
        // positions.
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
