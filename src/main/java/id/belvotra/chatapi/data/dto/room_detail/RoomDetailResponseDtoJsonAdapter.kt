/*
 * Reads and writes RoomDetailResponseDto, handing its participant and conversation-template lists
 * to list adapters that Moshi supplies for those nested types. fromJson accepts the keys in any
 * order and records in a bitmask which ones arrived. When every key arrived it calls the
 * constructor directly; otherwise it calls a reflective defaults constructor that is looked up
 * once and cached. toJson emits all seven keys in declaration order.
 */
package id.belvotra.chatapi.data.dto.room_detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import id.belvotra.chatapi.data.dto.room_detail.RoomDetailResponseDto.ConversationTemplate
import id.belvotra.chatapi.data.dto.room_detail.RoomDetailResponseDto.Participant
import java.lang.reflect.Constructor

class RoomDetailResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoomDetailResponseDto>() {
  /**
   * Each name's position is the index selectName returns and fixes that key's mask bit, from
   * creation_time at bit 0 to conversation_templates at bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creation_time", "creator_id",
      "id", "name", "participants", "is_dormant", "conversation_templates")

  /**
   * This one nullable string adapter serves all four string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "creationTime")

  private val participantsAdapter: JsonAdapter<List<Participant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java),
      emptySet(), "participants")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDormant")

  private val conversationTemplatesAdapter: JsonAdapter<List<ConversationTemplate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConversationTemplate::class.java),
      emptySet(), "conversationTemplates")

  /**
   * Filled on the first read that lacks a key and reused afterwards; a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RoomDetailResponseDto>? = null

  override fun fromJson(reader: JsonReader): RoomDetailResponseDto {
    reader.beginObject()
    // Begins with all bits set, and each key read clears one bit, so bits still set mark
    // parameters that take their declared defaults.
    var mask0 = -1
    var creationTime: String? = null
    var creatorId: String? = null
    var id: String? = null
    var name: String? = null
    var participants: List<Participant>? = null
    var isDormant: Boolean? = null
    var conversationTemplates: List<ConversationTemplate>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted and stored here, and the key still counts as
          // present.
          creationTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          creatorId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A missing participants key yields an empty list through the default, but
          // "participants": null yields null, so callers must handle both.
          participants = participantsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isDormant = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          conversationTemplates = conversationTemplatesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // All seven keys present clear the low seven bits, giving 0xffffff80. For example,
    // {"id":"r1","name":"A"} clears bits 2 and 3 and leaves 0xfffffff3, so the other five fields
    // take defaults through the reflective call.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      RoomDetailResponseDto(
          creationTime = creationTime,
          creatorId = creatorId,
          id = id,
          name = name,
          participants = participants,
          isDormant = isDormant,
          conversationTemplates = conversationTemplates
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RoomDetailResponseDto> = this.constructorRef ?:
          RoomDetailResponseDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask and a null marker; unset
      // keys are passed as null, and the mask makes the constructor replace them with defaults.
      localConstructor.newInstance(
          creationTime,
          creatorId,
          id,
          name,
          participants,
          isDormant,
          conversationTemplates,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused, so nullable use needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: RoomDetailResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creation_time")
    // A null property is written as JSON null only when the writer serializes nulls; otherwise its
    // key is left out.
    stringAdapter.toJson(writer, value.creationTime)
    writer.name("creator_id")
    stringAdapter.toJson(writer, value.creatorId)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("participants")
    participantsAdapter.toJson(writer, value.participants)
    writer.name("is_dormant")
    booleanAdapter.toJson(writer, value.isDormant)
    writer.name("conversation_templates")
    conversationTemplatesAdapter.toJson(writer, value.conversationTemplates)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RoomDetailResponseDto").append(')') }
}
