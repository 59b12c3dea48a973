/*
 * Reads and writes WaMessageItemDto as a five-key JSON object, mapping task_event_name onto
 * missionEventName. fromJson matches each key to an index through options and stores the value in
 * a local. After the loop it builds the object directly, or through a reflected constructor when
 * attached_image_url was absent. mask0 carries that choice from the loop to the build step. toJson
 * writes all five fields in a fixed order, and one String adapter serves all four text fields.
 */
package id.belvotra.xmission.`data`.dto.wamessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WaMessageItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaMessageItemDto>() {
  /**
   * Key order fixes the indexes selectName returns, so it must match the when branches in
   * fromJson: summary is 0 and conversation_templates is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary",
      "attached_image_url", "task_event_name", "description", "conversation_templates")

  /**
   * Shared by all four String fields in both directions, despite being named for summary.
   */
  private val summaryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "summary")

  private val conversationTemplatesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "conversationTemplates")

  /**
   * Keeps the reflected constructor after its first lookup so later reads skip reflection;
   * volatile makes a value stored by one thread visible to others.
   */
  @Volatile
  private var cachedConstructor: Constructor<WaMessageItemDto>? = null

  override fun fromJson(reader: JsonReader): WaMessageItemDto {
    var summary: String? = null
    var attachedImageUrl: String? = null
    var missionEventName: String? = null
    var description: String? = null
    var conversationTemplates: List<String>? = null
    // Bit 1 is cleared once attached_image_url is read; otherwise the default constructor supplies it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys (-1) are skipped with their values. A key present with JSON null throws
      // unexpectedNull instead of being stored. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
        1 -> {
          attachedImageUrl = summaryAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("attachedImageUrl", "attached_image_url", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> missionEventName = summaryAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("missionEventName", "task_event_name", reader)
        3 -> description = summaryAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("description", "description", reader)
        4 -> conversationTemplates = conversationTemplatesAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("conversationTemplates", "conversation_templates", reader)
      }
    }
    reader.endObject()
    // Example: attached_image_url present gives -1 and 2.inv() = 0xfffffffd, so the direct call
    // runs; absent leaves mask0 at -1, which takes the reflected path.
    if (mask0 == 0xfffffffd.toInt()) {
      // The cast cannot fail, because this branch is reached only after attached_image_url was
      // read as a non-null String.
      @Suppress("UNCHECKED_CAST")
      return WaMessageItemDto(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        attachedImageUrl = attachedImageUrl as String,
        missionEventName = missionEventName ?: throw Util.missingProperty("missionEventName", "task_event_name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        conversationTemplates = conversationTemplates ?: throw Util.missingProperty("conversationTemplates", "conversation_templates", reader)
      )
    } else {
      // Looks up the constructor taking the five fields plus an Int mask and a marker, and caches
      // it. The set bit 1 in mask0 has it substitute the class default for the null
      // attachedImageUrl passed below.
      val localConstructor = cachedConstructor ?:
      WaMessageItemDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also(
          { this.cachedConstructor = it })
      // Missing required keys still throw missingProperty here; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          summary ?: throw Util.missingProperty("summary", "summary", reader),
          attachedImageUrl,
          missionEventName ?: throw Util.missingProperty("missionEventName", "task_event_name", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          conversationTemplates ?: throw Util.missingProperty("conversationTemplates", "conversation_templates", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: WaMessageItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and every field is always written.
    writer.beginObject()
    writer.name("summary")
    summaryAdapter.toJson(writer, value.summary)
    writer.name("attached_image_url")
    summaryAdapter.toJson(writer, value.attachedImageUrl)
    writer.name("task_event_name")
    summaryAdapter.toJson(writer, value.missionEventName)
    writer.name("description")
    summaryAdapter.toJson(writer, value.description)
    writer.name("conversation_templates")
    conversationTemplatesAdapter.toJson(writer, value.conversationTemplates)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WaMessageItemDto").append(')')
    }
}
