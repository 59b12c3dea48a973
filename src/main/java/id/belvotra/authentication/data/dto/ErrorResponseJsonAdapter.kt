/*
 * Reads and writes the {"error": {...}} envelope and hands the inner object to the Error adapter
 * obtained from Moshi. Unknown keys are skipped, and an absent or null error key throws, so a
 * decoded ErrorResponse always carries an Error.
 */
package id.belvotra.authentication.data.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  /**
   * Because Moshi supplies the adapter for Error, the inner field checks, such as the required
   * message_title, apply here too.
   */
  private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(),
      "error")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var error: Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
      }
    }
    reader.endObject()
    return ErrorResponse(
      error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    // A null ErrorResponse throws instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
