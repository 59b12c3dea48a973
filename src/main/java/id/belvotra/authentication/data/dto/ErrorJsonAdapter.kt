/*
 * Converts Error to and from JSON, using one String adapter for all three fields. fromJson
 * collects the fields in any order into nullable locals and builds the object only after the
 * closing brace, so a missing key or an explicit null raises an exception rather than yielding a
 * partial Error. toJson writes the keys in a fixed order.
 */
package id.belvotra.authentication.data.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message",
      "message_title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }

  override fun fromJson(reader: JsonReader): Error {
    var code: String? = null
    var message: String? = null
    var messageTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for keys not listed. Those unlisted
      // keys are skipped along with their values, so
      // {"code":"E1","message":"m","message_title":"t","x":1} still parses. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> messageTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageTitle",
            "message_title", reader)
      }
    }
    reader.endObject()
    return Error(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader),
      messageTitle = messageTitle ?: throw Util.missingProperty("messageTitle", "message_title",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    // A null Error is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("message_title")
    stringAdapter.toJson(writer, value_.messageTitle)
    writer.endObject()
  }
}
