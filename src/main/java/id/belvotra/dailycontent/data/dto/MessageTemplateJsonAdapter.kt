/*
 * Converts MessageTemplate to and from JSON objects with the keys image_url, content_url and text,
 * and hands each value to one shared nullable String adapter. Reading records in a bitmask which
 * keys appeared. It then uses the plain constructor, or a defaults-aware constructor that is
 * looked up by reflection once and cached. Writing emits all three keys in a fixed order.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class MessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<MessageTemplate>() {
  /**
   * The key order here fixes the indexes 0 to 2 that selectName returns in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("image_url", "content_url",
      "text")

  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Stored after the first partial read so that later reads skip the reflective lookup; volatile
   * makes the stored reference visible to other threads.
   */
  @Volatile
  var constructorRef: Constructor<MessageTemplate>? = null

  override fun fromJson(reader: JsonReader): MessageTemplate {
    var imageUrl: String? = null
    var contentUrl: String? = null
    var text: String? = null
    // Starts with every bit set. Each key found clears its bit (image_url 1, content_url 2, text
    // 4), so the bits still set mark parameters that need their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options yields -1. Its name and value are then skipped, so unknown keys are
      // ignored.
      when (reader.selectName(options)) {
        0 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          contentUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 2 and 4 cleared is -8, which means all three keys were present and no
    // defaults are needed.
    return if (mask0 == -8) {
      MessageTemplate(
        imageUrl = imageUrl,
        contentUrl = contentUrl,
        text = text
      )
    } else {
      val localConstructor: Constructor<MessageTemplate> = this.constructorRef
          ?: MessageTemplate::class.java.getDeclaredConstructor(
              String::class.java, 
              String::class.java, 
              String::class.java, 
              Int::class.javaPrimitiveType, 
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // For example, if only text is present the mask is -5, so bits 1 and 2 stay set and imageUrl
      // and contentUrl take their declared defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          imageUrl, 
          contentUrl, 
          text, 
          mask0, 
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageTemplate?) {
    // Null input is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("content_url")
    stringAdapter.toJson(writer, value.contentUrl)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessageTemplate)"
}
