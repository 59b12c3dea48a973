/*
 * Converts ViewSliderViewComponentDto to and from a JSON object with the keys autoSlideDuration
 * and slidingItems. The duration uses Moshi's adapter for a primitive long, and the items use a
 * List of SlidingItemDto adapter from the same Moshi instance, which handles each nested item.
 * Both values are required and non-null; reading gathers them first and builds the DTO only once
 * the object ends.
 */
package id.belvotra.ui.dynamic_view_component.view_slider.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.ui.dynamic_view_component.view_slider.models.dto.ViewSliderViewComponentDto.SlidingItemDto
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ViewSliderViewComponentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViewSliderViewComponentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoSlideDuration",
      "slidingItems")

  /**
   * Looked up by the primitive long class, matching the non-null Long field.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType!!, emptySet(), "autoSlideDuration")

  /**
   * The parameterized List type lets Moshi supply an adapter that reads each element with the
   * SlidingItemDto adapter.
   */
  private val slidingItemsAdapter: JsonAdapter<List<SlidingItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SlidingItemDto::class.java), emptySet(),
      "slidingItems")

  public override fun fromJson(reader: JsonReader): ViewSliderViewComponentDto {
    reader.beginObject()

    var autoSlideDuration: Long? = null
    var slidingItems: List<SlidingItemDto>? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped name and value, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> autoSlideDuration = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("autoSlideDuration", "autoSlideDuration", reader)

        1 -> slidingItems = slidingItemsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("slidingItems", "slidingItems", reader)

      }
    }
    reader.endObject()
    // A missing key fails here, so {"autoSlideDuration":3000} alone throws for slidingItems.
    return ViewSliderViewComponentDto(
        autoSlideDuration = autoSlideDuration ?:
            throw Util.missingProperty("autoSlideDuration", "autoSlideDuration", reader),
        slidingItems = slidingItems ?:
            throw Util.missingProperty("slidingItems", "slidingItems", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ViewSliderViewComponentDto?) {
    // Null is refused rather than written as JSON null, so callers that need null must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoSlideDuration")
    longAdapter.toJson(writer, value_.autoSlideDuration)
    writer.name("slidingItems")
    slidingItemsAdapter.toJson(writer, value_.slidingItems)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ViewSliderViewComponentDto")
      append(')') }
}
