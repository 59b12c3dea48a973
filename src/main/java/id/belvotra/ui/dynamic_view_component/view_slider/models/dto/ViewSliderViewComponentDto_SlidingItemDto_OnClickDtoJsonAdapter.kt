/*
 * Converts JSON objects to and from OnClickDto, which has the two string fields type and data. It
 * reads them in the same way as the sliding item adapter: unknown keys are skipped, a null value
 * throws, and a missing key throws after the object closes. The type field uses the plain String
 * adapter. The data field goes through whatever String adapter the Moshi instance holds for the
 * JsonString qualifier, so that adapter decides how the raw value is read and written.
 */
package id.belvotra.ui.dynamic_view_component.view_slider.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import id.belvotra.toolkit.utils.JsonString

class ViewSliderViewComponentDto_SlidingItemDto_OnClickDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ViewSliderViewComponentDto.SlidingItemDto.OnClickDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Passing a JsonString instance makes Moshi select a qualified adapter rather than the plain
   * String one used for type.
   */
  private val dataAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(JsonString()), "data")

  override fun fromJson(reader: JsonReader):
      ViewSliderViewComponentDto.SlidingItemDto.OnClickDto {
    var type: String? = null
    var data: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // The errors here report the property as data_ and the JSON key as data.
        1 -> data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
      }
    }
    reader.endObject()
    return ViewSliderViewComponentDto.SlidingItemDto.OnClickDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: ViewSliderViewComponentDto.SlidingItemDto.OnClickDto?) {
    // Writing a null value throws, so callers must wrap the adapter with nullSafe to write
    // nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value.type)
    writer.name("data")
    this.dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(72) {
    append("GeneratedJsonAdapter(ViewSliderViewComponentDto.SlidingItemDto.OnClickDto)")
  }
}
