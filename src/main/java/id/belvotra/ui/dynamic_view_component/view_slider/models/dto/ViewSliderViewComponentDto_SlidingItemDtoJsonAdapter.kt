package id.belvotra.ui.dynamic_view_component.view_slider.models.dto

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2

class ViewSliderViewComponentDto_SlidingItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ViewSliderViewComponentDto.SlidingItemDto>() {

  /**
   * The order of these names fixes the indexes that selectName returns below: 0 is id, 1 is
   * imageUrl, 2 is onClick, and -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "imageUrl", "onClick")

  private val stringAdapter: JsonAdapter<String> = o_2.c(moshi, String::class.java, "id",
      "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

  private val onClickDtoAdapter: JsonAdapter<ViewSliderViewComponentDto.SlidingItemDto.OnClickDto> =
      o_2.c(moshi, ViewSliderViewComponentDto.SlidingItemDto.OnClickDto::class.java, "onClick",
          "moshi.adapter(ViewSlider…tySet(),\n      \"onClick\")")

  override fun fromJson(reader: JsonReader):
      ViewSliderViewComponentDto.SlidingItemDto {
    // Null here means "not seen yet". All three fields are required, so any field still null after
    // the loop throws.
    var id: String? = null
    var imageUrl: String? = null
    var onClick: ViewSliderViewComponentDto.SlidingItemDto.OnClickDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are skipped so that unknown keys are ignored and the
          // reader stays aligned on the next name.
          reader.skipValue()
        }
        // An explicit JSON null throws at once instead of counting as absent. If a key appears
        // twice, the later value wins.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw c_2.n("id", "id",
            reader)
        1 -> imageUrl = this.stringAdapter.fromJson(reader) ?: throw c_2.n("imageUrl",
            "imageUrl", reader)
        2 -> onClick = this.onClickDtoAdapter.fromJson(reader) ?: throw c_2.n("onClick",
            "onClick", reader)
      }
    }
    reader.endObject()
    return ViewSliderViewComponentDto.SlidingItemDto(
        id = id ?: throw c_2.h("id", "id", reader),
        imageUrl = imageUrl ?: throw c_2.h("imageUrl", "imageUrl", reader),
        onClick = onClick ?: throw c_2.h("onClick", "onClick", reader)
    )
  }

  override fun toJson(writer: n_2, value: ViewSliderViewComponentDto.SlidingItemDto?) {
    // A null value throws here; nothing is written for it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.b()
    writer.C("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.C("imageUrl")
    this.stringAdapter.toJson(writer, value.imageUrl)
    writer.C("onClick")
    this.onClickDtoAdapter.toJson(writer, value.onClick)
    writer.n()
  }

  override fun toString(): String =
      buildString(63) {
    append("GeneratedJsonAdapter(ViewSliderViewComponentDto.SlidingItemDto)")
  }
}
