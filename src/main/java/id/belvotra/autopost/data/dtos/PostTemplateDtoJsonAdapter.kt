/*
 * Reads and writes PostTemplateDto as a JSON object of four optional strings. fromJson matches
 * each name against options, stores the value and clears that field's bit in mask0, and skips
 * unknown names. After the object closes, it uses the plain constructor only when all four bits
 * are clear, and otherwise Kotlin's default-argument constructor with the mask. toJson writes all
 * four names in the same order.
 */
package id.belvotra.autopost.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostTemplateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostTemplateDto>() {
  /**
   * Indices 0 to 3 from selectName map to id, event, template and visibility, and to mask bits 0
   * to 3; reordering one list means reordering the others.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "event", "template",
      "visibility")

  /**
   * This single adapter, requested under the name id, serves all four fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<PostTemplateDto>? = null

  override fun fromJson(reader: JsonReader): PostTemplateDto {
        var id: String? = null
        var event: String? = null
        var template: String? = null
        var visibility: String? = null
        // All bits start set; a bit still set at the end tells the constructor to use that
        // parameter's default.
        var mask0 = -1
          reader.beginObject()
        while (reader.hasNext()) {
              when (reader.selectName(options)) {
          0 -> {
            // id
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            // event
            event = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            // template
            template = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            // visibility
            visibility = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
          reader.endObject()
          // 0xfffffff0 means bits 0 to 3 are all clear. With only id and template present, the
          // mask is 0xfffffffa, so bits 1 and 3 send event and visibility to their defaults.
          return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set
            PostTemplateDto(
                id = id,
                event = event,
                template = template,
                visibility = visibility
          )
        } else {
            // Absent parameters take their defaults through the synthetic constructor
        val localConstructor: Constructor<PostTemplateDto> =
            this.constructorRef ?:
            PostTemplateDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The argument order must match the constructor looked up above: the four fields, then
        // mask0, then null for the marker.
        localConstructor.newInstance(
            id,
            event,
            template,
            visibility,
            mask0,
            null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value: PostTemplateDto?) {
    if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
        writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("event")
    nullableStringAdapter.toJson(writer, value.event)
    writer.name("template")
    nullableStringAdapter.toJson(writer, value.template)
    writer.name("visibility")
    nullableStringAdapter.toJson(writer, value.visibility)
        writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PostTemplateDto").append(')')
    }
}
