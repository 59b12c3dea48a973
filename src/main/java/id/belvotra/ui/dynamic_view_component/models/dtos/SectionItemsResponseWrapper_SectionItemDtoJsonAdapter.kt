/*
 * Reads and writes one SectionItemDto as a JSON object with the keys id, sectionComponentType and
 * content. Keys are matched against a fixed options table, id and sectionComponentType go through
 * a plain String adapter, and content goes through a String adapter looked up with the JsonString
 * qualifier. fromJson gathers the three values in locals and builds the DTO only after the object
 * closes, and toJson writes the keys back in that same order.
 */
package id.belvotra.ui.dynamic_view_component.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.toolkit.utils.JsonString
import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper.SectionItemDto
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SectionItemsResponseWrapper_SectionItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SectionItemDto>() {
  /**
   * The index of each name here drives the when branches in fromJson: 0 is id, 1 is
   * sectionComponentType and 2 is content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "sectionComponentType", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "id")

  /**
   * Moshi picks the adapter registered for the JsonString qualifier, so content can be read and
   * written differently from id even though both are Strings.
   */
  private val contentAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      setOf(JsonString()), "content")

  public override fun fromJson(reader: JsonReader): SectionItemDto {
    reader.beginObject()

    var id: String? = null
    var sectionComponentType: String? = null
    var content: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once, and a key repeated in the object simply overwrites
        // the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sectionComponentType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sectionComponentType", "sectionComponentType", reader)

        2 -> content = contentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "content", reader)

      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and fails here; for example
    // {"id":"a","content":"x"} throws for sectionComponentType.
    return SectionItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sectionComponentType = sectionComponentType ?:
            throw Util.missingProperty("sectionComponentType", "sectionComponentType", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SectionItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sectionComponentType")
    stringAdapter.toJson(writer, value_.sectionComponentType)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SectionItemsResponseWrapper.SectionItemDto")
      append(')') }
}
