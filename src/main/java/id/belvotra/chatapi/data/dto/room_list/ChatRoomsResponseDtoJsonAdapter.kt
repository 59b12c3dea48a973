/*
 * Converts between ChatRoomsResponseDto and JSON objects with "result" and "meta" keys, handing
 * the room list and the pagination metadata to adapters taken from the Moshi instance. fromJson
 * reads keys in any order and records in a bitmask whether "result" appeared. When "result" is
 * present it uses the plain constructor; when it is missing it uses a reflective constructor that
 * takes the mask, cached in constructorRef. toJson writes both keys in a fixed order.
 */
package id.belvotra.chatapi.data.dto.room_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import id.belvotra.chatapi.data.dto.pagination.MetaDto
import java.lang.reflect.Constructor

class ChatRoomsResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatRoomsResponseDto>() {
    /**
     * The position of each name here picks the when branch in fromJson: 0 is "result", 1 is
     * "meta", and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "result",
        "meta"
    )

    private val listOfChatRoomsResultDtoAdapter:
            JsonAdapter<List<ChatRoomsResultDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ChatRoomsResultDto::class.java
        ),
        emptySet(),
        "chatRoomsResultDto"
    )

    private val metaDtoAdapter: JsonAdapter<MetaDto> =
        moshi.adapter<MetaDto>(
            MetaDto::class.java,
            emptySet(), "metaDto"
        )

    @Volatile
    private var constructorRef: Constructor<ChatRoomsResponseDto>? = null

    override fun fromJson(reader: JsonReader): ChatRoomsResponseDto {
        var result: List<ChatRoomsResultDto>? = null
        var meta: MetaDto? = null
        // Bit 0 stays set until "result" is read, and a set bit tells the mask-taking constructor
        // to fill that parameter with its default. When both keys are present the mask ends at -2,
        // which equals 0x1.inv().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result =
                        listOfChatRoomsResultDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("chatRoomsResultDto", "result", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // "meta" has no mask bit. A JSON null here throws, and a missing key throws
                    // missingProperty in both branches below.
                    meta = metaDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metaDto", "meta", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"meta":{...}} alone leaves mask0 at -1, so this test fails and the reflective
        // branch receives -1 with result still null.
        return if (mask0 == 0x1.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ChatRoomsResponseDto(
                chatRoomsResultDto = result as List<ChatRoomsResultDto>,
                metaDto = meta ?: throw Util.missingProperty("metaDto", "meta", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ChatRoomsResponseDto> =
                this.constructorRef ?: ChatRoomsResponseDto::class.java.getDeclaredConstructor(
                    List::class.java,
                    MetaDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A trailing null fills the marker parameter. The first call caches the lookup in the
            // volatile field, so threads that race on that first call may each look it up, but
            // they store the same constructor.
            localConstructor.newInstance(
                result,
                meta ?: throw Util.missingProperty("metaDto", "meta", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatRoomsResponseDto?) {
        // Null input is rejected, so callers that need to write null must wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfChatRoomsResultDtoAdapter.toJson(writer,
            value_.chatRoomsResultDto)
        writer.name("meta")
        metaDtoAdapter.toJson(writer, value_.metaDto)
        writer.endObject()
    }

    /**
     * Reserves room for the fixed label so the builder does not grow.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatRoomsResponseDto")
        append(')')
    }
}
