/*
 * Converts GarveroRegisterConfirmationConfigUiModel to and from JSON using the four keys title,
 * body, confirm_text and cancel_text. Reading matches each key against options, fills nullable
 * locals and builds the model only after the object closes. Writing emits the keys in a fixed
 * order. Both directions share one String adapter.
 */
package id.belvotra.xarisanv2.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GarveroRegisterConfirmationConfigUiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarveroRegisterConfirmationConfigUiModel>() {
  /**
   * The position of each name here is the index that selectName returns, and the branches 0 to 3
   * in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "confirm_text",
      "cancel_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): GarveroRegisterConfirmationConfigUiModel {
    var title: String? = null
    var body: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and an explicit JSON null throws unexpectedNull at
      // once.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> confirmText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmText",
            "confirm_text", reader)
        3 -> cancelText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelText",
            "cancel_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and throws missingProperty. For example, an object
    // lacking cancel_text fails here even if the other three keys are present.
    return GarveroRegisterConfirmationConfigUiModel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        confirmText = confirmText ?: throw Util.missingProperty("confirmText", "confirm_text", reader),
        cancelText = cancelText ?: throw Util.missingProperty("cancelText", "cancel_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GarveroRegisterConfirmationConfigUiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("confirm_text")
    stringAdapter.toJson(writer, value_.confirmText)
    writer.name("cancel_text")
    stringAdapter.toJson(writer, value_.cancelText)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GarveroRegisterConfirmationConfigUiModel)"
}
