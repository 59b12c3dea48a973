/*
 * Converts JSON objects to and from SlidingItemDto using Moshi. fromJson reads the id, imageUrl
 * and onClick keys into nullable locals in any order and builds the DTO only after the object
 * closes. toJson writes the three keys in a fixed order. The nested onClick object is handed to
 * the OnClickDto adapter that Moshi supplies, and both adapters are looked up once, when this
 * adapter is built.
 */
package id.belvotra.ui.dynamic_view_component.view_slider.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ViewSliderViewComponentDto_SlidingItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ViewSliderViewComponentDto.SlidingItemDto>() {

  /**
   * selectName returns a key's position in this list (id 0, imageUrl 1, onClick 2), so the order
   * here must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "imageUrl", "onClick")

  /**
   * One String adapter serves both id and imageUrl, and the "id" argument only labels the field in
   * Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val onClickDtoAdapter: JsonAdapter<ViewSliderViewComponentDto.SlidingItemDto.OnClickDto> =
      moshi.adapter(ViewSliderViewComponentDto.SlidingItemDto.OnClickDto::class.java, emptySet(), "onClick")

  override fun fromJson(reader: JsonReader):
      ViewSliderViewComponentDto.SlidingItemDto {
    var id: String? = null
    var imageUrl: String? = null
    var onClick: ViewSliderViewComponentDto.SlidingItemDto.OnClickDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here with unexpectedNull. A key that is absent is caught
        // only after the loop, with missingProperty.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> imageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> onClick = this.onClickDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onClick",
            "onClick", reader)
      }
    }
    reader.endObject()
    // For example, {"id":"a","imageUrl":"b"} with no onClick throws missingProperty for onClick
    // here, even though the loop finished cleanly.
    return ViewSliderViewComponentDto.SlidingItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        onClick = onClick ?: throw Util.missingProperty("onClick", "onClick", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ViewSliderViewComponentDto.SlidingItemDto?) {
    // A null value cannot be written by this adapter, and callers must wrap it with nullSafe to
    // emit a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    this.stringAdapter.toJson(writer, value.imageUrl)
    writer.name("onClick")
    this.onClickDtoAdapter.toJson(writer, value.onClick)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(63) {
    append("GeneratedJsonAdapter(ViewSliderViewComponentDto.SlidingItemDto)")
  }
}
