/*
 * Converts AccordionViewComponentDto to and from a JSON object with Moshi. fromJson reads the
 * three string fields in any order into local nullable slots, skips unknown keys, and builds the
 * DTO only after the object is closed. toJson writes the fields in a fixed order. Both directions
 * share one String adapter obtained from the Moshi instance at construction.
 */
package id.belvotra.ui.dynamic_view_component.accordion.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * @see AccordionViewComponentDto
 */
class AccordionViewComponentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccordionViewComponentDto>() {
  /**
   * The order of names here sets the indexes that selectName returns: 0 is closeButtonText, 1 is
   * title and 2 is content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("closeButtonText",
      "title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "closeButtonText")

  override fun fromJson(reader: JsonReader): AccordionViewComponentDto {
    var closeButtonText: String? = null
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails right away, while an absent key is caught only after the
        // loop; a repeated key keeps its last value.
        0 -> closeButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeButtonText", "closeButtonText", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three keys still unset here raises a missing-property error that names it.
    return AccordionViewComponentDto(
        closeButtonText = closeButtonText ?: throw Util.missingProperty("closeButtonText", "closeButtonText", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccordionViewComponentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("closeButtonText")
    stringAdapter.toJson(writer, value_.closeButtonText)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AccordionViewComponentDto").append(')')
    }
}
