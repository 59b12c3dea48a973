/*
 * Maps JSON room objects with the keys "creation_time", "creator_id", "id", "name" and
 * "participants" to and from ChatRoomsResultDto. The string fields share one adapter, and the
 * participants list uses a nullable-list adapter, both taken from the Moshi instance. fromJson
 * clears one mask bit for each string key it reads. If any string key is absent, it calls the
 * mask-taking constructor, cached in constructorRef, so that each absent field gets its default.
 * toJson writes all five keys every time.
 */
package id.belvotra.chatapi.data.dto.room_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ChatRoomsResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatRoomsResultDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "creation_time",
        "creator_id",
        "id",
        "name",
        "participants"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "creationTime"
    )

    private val nullableListOfNullableChatRoomsParticipantDtoAdapter:
            JsonAdapter<List<ChatRoomsParticipantDto?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ChatRoomsParticipantDto::class.java
        ),
        emptySet(),
        "chatRoomsParticipantDtos"
    )

    @Volatile
    private var constructorRef: Constructor<ChatRoomsResultDto>? = null

    override fun fromJson(reader: JsonReader): ChatRoomsResultDto {
        var creationTime: String? = null
        var creatorId: String? = null
        var id: String? = null
        var name: String? = null
        var chatRoomsParticipantDtos: List<ChatRoomsParticipantDto?>? = null
        // Bits 0 to 3 track creation_time, creator_id, id and name, in that order, and the higher
        // bits never change. Reading all four gives -1 and ~0xF, which is -16, the same as
        // 0xf.inv().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default "". The
                    // same holds for the other three strings.
                    creationTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creationTime", "creation_time", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    creatorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creatorId", "creator_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    // A null or absent participants value leaves the variable null and touches no
                    // mask bit, so it never forces the reflective path.
                    chatRoomsParticipantDtos =
                        nullableListOfNullableChatRoomsParticipantDtoAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object that lacks only "name" ends with mask0 = -8. Bit 3 is still set, so
        // the reflective branch runs and name becomes "".
        return if (mask0 == 0xf.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            ChatRoomsResultDto(
                creationTime = creationTime as String,
                creatorId = creatorId as String,
                id = id as String,
                name = name as String,
                chatRoomsParticipantDtos = chatRoomsParticipantDtos
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ChatRoomsResultDto> =
                this.constructorRef ?: ChatRoomsResultDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Absent strings go in as null next to the mask, and the constructor replaces every
            // parameter whose bit is set. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                creationTime,
                creatorId,
                id,
                name,
                chatRoomsParticipantDtos,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatRoomsResultDto?) {
        if (value_ == null) {
            // Null input is rejected, so callers that need to write null must wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creation_time")
        stringAdapter.toJson(writer, value_.creationTime)
        writer.name("creator_id")
        stringAdapter.toJson(writer, value_.creatorId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("participants")
        // The list is passed as it is, even when it is null, so the "participants" key is written
        // whatever its value.
        nullableListOfNullableChatRoomsParticipantDtoAdapter.toJson(writer,
            value_.chatRoomsParticipantDtos)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatRoomsResultDto")
        append(')')
    }
}
