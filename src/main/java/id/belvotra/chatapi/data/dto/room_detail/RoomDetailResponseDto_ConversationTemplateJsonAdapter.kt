/*
 * Converts RoomDetailResponseDto.ConversationTemplate to and from a JSON object with the keys
 * "type", "text" and "to", all three going through one String adapter. fromJson skips unknown keys
 * and clears one bit of a mask for each known key it reads. A JSON null is stored as null without
 * any check. When all three keys were seen it calls the constructor directly. Otherwise it uses
 * the default-arguments constructor, found by reflection once and cached, and passes it the mask
 * so that missing parameters take their defaults. toJson writes all three keys, in a fixed order.
 */
package id.belvotra.chatapi.data.dto.room_detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomDetailResponseDto_ConversationTemplateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoomDetailResponseDto.ConversationTemplate>() {
    /**
     * selectName returns a key's position in this list (type 0, text 1, to 2), so reordering it
     * means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "text",
        "to")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * each just looks it up and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RoomDetailResponseDto.ConversationTemplate>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RoomDetailResponseDto.ConversationTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): RoomDetailResponseDto.ConversationTemplate {
        // Starts with every bit set, and each key read clears its own bit. For example, JSON with
        // only "type" and "to" gives -1 and ~1 and ~4 = 0xFFFFFFFA, so bit 1 stays set and text is
        // defaulted. A repeated key overwrites the earlier value and leaves the mask unchanged.
        var _mask0 = -1
        reader.beginObject()
        var type: String? = null
        var text: String? = null
        var to: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    to = stringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared, so every key was present and no defaults
        // are needed.
        return if (_mask0 == 0xFFFFFFF8.toInt()) {
            RoomDetailResponseDto.ConversationTemplate(
                type = type,
                text = text,
                to = to
            )
        } else {
            // Some fields were absent: go through the synthetic constructor that fills in defaults
            val localConstructor = this.constructorRef ?: RoomDetailResponseDto.ConversationTemplate::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                type,
                text,
                to,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoomDetailResponseDto.ConversationTemplate?) {
        // Writing a null value throws here; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("to")
        stringAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
