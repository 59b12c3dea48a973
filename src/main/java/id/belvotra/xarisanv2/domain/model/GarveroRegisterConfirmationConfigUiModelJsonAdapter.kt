package id.belvotra.xarisanv2.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2

class GarveroRegisterConfirmationConfigUiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarveroRegisterConfirmationConfigUiModel>() {
  /**
   * selectName returns the index in this list, so its order must match the branches 0 to 3 in
   * fromJson.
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
      when (reader.selectName(options)) {
        // An explicit JSON null for a present key throws at once. If a key repeats, the last value
        // wins.
        0 -> title = stringAdapter.fromJson(reader) ?: throw c_2.n("title", "title", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw c_2.n("body", "body", reader)
        2 -> confirmText = stringAdapter.fromJson(reader) ?: throw c_2.n("confirmText",
            "confirm_text", reader)
        3 -> cancelText = stringAdapter.fromJson(reader) ?: throw c_2.n("cancelText",
            "cancel_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra server fields never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is caught only here, after the whole object is read.
    return GarveroRegisterConfirmationConfigUiModel(
        title = title ?: throw c_2.h("title", "title", reader),
        body = body ?: throw c_2.h("body", "body", reader),
        confirmText = confirmText ?: throw c_2.h("confirmText", "confirm_text", reader),
        cancelText = cancelText ?: throw c_2.h("cancelText", "cancel_text", reader)
    )
  }

  /**
   * Keys are written in the same snake_case spelling as options, so the output reads back through
   * fromJson.
   */
  override fun toJson(writer: n_2, value_: GarveroRegisterConfirmationConfigUiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.C("title")
    stringAdapter.toJson(writer, value_.title)
    writer.C("body")
    stringAdapter.toJson(writer, value_.body)
    writer.C("confirm_text")
    stringAdapter.toJson(writer, value_.confirmText)
    writer.C("cancel_text")
    stringAdapter.toJson(writer, value_.cancelText)
    writer.n()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GarveroRegisterConfirmationConfigUiModel)"
}
