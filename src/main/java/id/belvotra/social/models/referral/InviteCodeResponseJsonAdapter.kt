/*
 * Reads and writes InviteCodeResponse as a JSON object holding the single key result. The value of
 * that key is handed to the Moshi adapter for Result, so the shape of the nested JSON is decided
 * there. fromJson ignores every other key and throws if result is missing or explicitly null.
 * toJson writes only that key and throws when given a null response.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import id.belvotra.social.models.Result

/**
 * Moshi adapter for [InviteCodeResponse].
 */
class InviteCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InviteCodeResponse>() {
  /**
   * Only the name result matches, as index 0. Every other name goes to the else branch, which
   * skips the name and its entire value, however deeply nested.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<Result> = moshi.adapter(Result::class.java, emptySet(),
      "result")

  override fun fromJson(reader: JsonReader): InviteCodeResponse {
    var result: Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
        else -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    // Reaching here with result still null means the key was absent, which is reported as
    // missingProperty rather than unexpectedNull.
    return InviteCodeResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InviteCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InviteCodeResponse").append(')') }
}
