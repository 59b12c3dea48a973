/*
 * Converts CourseItemDto to and from JSON with Moshi, mapping the snake_case keys to the
 * constructor properties. fromJson walks the object once and stores each recognised value in a
 * local. It builds the object only after endObject, so the seven keys may come in any order.
 * Strings share one adapter, while the two nested objects go through adapters from the same Moshi
 * instance, so their own parsing rules apply. toJson writes every key in a fixed order.
 */
package id.belvotra.studyroomapi.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class CourseItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseItemDto>() {

  /**
   * The index of each name here is the branch number matched in fromJson, so this list and the
   * when branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_image",
      "image_overlay", "body_text", "id", "title", "content", "button_finished")

  /**
   * One String adapter serves all five string fields; the last argument is only the field name
   * passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "backgroundImage")

  private val contentDtoAdapter: JsonAdapter<CourseItemDto.ContentDto> =
      moshi.adapter(CourseItemDto.ContentDto::class.java, emptySet(), "content")

  private val buttonFinishedDtoAdapter: JsonAdapter<CourseItemDto.ButtonFinishedDto> =
      moshi.adapter(CourseItemDto.ButtonFinishedDto::class.java, emptySet(), "buttonFinishedDto")

  override fun toString(): String = "GeneratedJsonAdapter(CourseItemDto)"

  override fun fromJson(reader: JsonReader): CourseItemDto? {
    var backgroundImage: String? = null
    var imageOverlay: String? = null
    var bodyText: String? = null
    var id: String? = null
    var title: String? = null
    var content: CourseItemDto.ContentDto? = null
    var buttonFinishedDto: CourseItemDto.ButtonFinishedDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options. Both the name and the value are skipped, so
      // unknown keys are ignored without error.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once with unexpectedNull. If a key appears twice, the
        // later value overwrites the earlier one.
        0 -> backgroundImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundImage",
            "background_image", reader)
        1 -> imageOverlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageOverlay",
            "image_overlay", reader)
        2 -> bodyText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText", "body_text",
            reader)
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        5 -> content = contentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        6 -> buttonFinishedDto = buttonFinishedDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "buttonFinishedDto", "button_finished", reader)
      }
    }
    reader.endObject()


    // A key absent from the object leaves its local null, which raises missingProperty here. For
    // example, an object lacking "title" reads all the other fields, then fails on title, because
    // the checks run argument by argument in order.
    return CourseItemDto(
        backgroundImage = backgroundImage ?: throw Util.missingProperty("backgroundImage",
            "background_image", reader),
        imageOverlay = imageOverlay ?: throw Util.missingProperty("imageOverlay", "image_overlay",
            reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        buttonFinishedDto = buttonFinishedDto ?: throw Util.missingProperty("buttonFinishedDto", "button_finished",
            reader)
    )

  }

  override fun toJson(writer: JsonWriter, value: CourseItemDto?) {
    // A null value is rejected rather than written as JSON null; wrapping the adapter with
    // nullSafe() allows it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options list, and nested objects are delegated to
    // their own adapters.
    writer.beginObject()
    writer.name("background_image")
    stringAdapter.toJson(writer, value.backgroundImage)
    writer.name("image_overlay")
    stringAdapter.toJson(writer, value.imageOverlay)
    writer.name("body_text")
    stringAdapter.toJson(writer, value.bodyText)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    contentDtoAdapter.toJson(writer, value.content)
    writer.name("button_finished")
    buttonFinishedDtoAdapter.toJson(writer, value.buttonFinishedDto)
    writer.endObject()
  }
}
