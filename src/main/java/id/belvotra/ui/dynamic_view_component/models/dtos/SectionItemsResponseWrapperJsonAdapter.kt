/*
 * Reads and writes SectionItemsResponseWrapper as a JSON object whose only recognized key,
 * sectionData, holds an array of section items. Parsing of each item is left to a list adapter
 * that Moshi resolves for List<SectionItemDto>. This adapter handles only the surrounding object:
 * it ignores other keys and requires sectionData to be present and non-null.
 */
package id.belvotra.ui.dynamic_view_component.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * @see SectionItemsResponseWrapper
 */
class SectionItemsResponseWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SectionItemsResponseWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionData")

  /**
   * Resolved once per adapter instance, so every item object is parsed by whatever adapter Moshi
   * supplies for SectionItemDto.
   */
  private val listAdapter: JsonAdapter<List<SectionItemsResponseWrapper.SectionItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SectionItemsResponseWrapper.SectionItemDto::class.java), emptySet(), "sectionData")

  override fun fromJson(reader: JsonReader): SectionItemsResponseWrapper {
    var sectionData: List<SectionItemsResponseWrapper.SectionItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array fails here; an empty array is accepted and becomes an empty list.
        0 -> sectionData = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionData",
            "sectionData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if the sectionData key never appeared in the object.
    return SectionItemsResponseWrapper(
        sectionData = sectionData ?: throw Util.missingProperty("sectionData", "sectionData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SectionItemsResponseWrapper?) {
    // A bare null is rejected; nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionData")
    listAdapter.toJson(writer, value_.sectionData)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SectionItemsResponseWrapper").append(')')
    }
}
