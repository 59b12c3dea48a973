package id.belvotra.social.models.referral

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.util2.n_2
import fc.c_2
import id.belvotra.social.models.Result

/**
 * Moshi adapter for [InviteCodeResponse].
 */
class InviteCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InviteCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<Result> = moshi.adapter(Result::class.java, emptySet(),
      "result")

  override fun fromJson(reader: JsonReader): InviteCodeResponse {
    var result: Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result throws here; only the key "result" is read, others are skipped.
        0 -> result = resultAdapter.fromJson(reader) ?: throw c_2.n("result", "result",
            reader)
        else -> reader.skipName().also { reader.skipValue() }
      }
    }
    reader.endObject()
    // With no "result" key at all, the throw comes after endObject.
    return InviteCodeResponse(
        result = result ?: throw c_2.h("result", "result", reader)
    )
  }

  override fun toJson(writer: n_2, value: InviteCodeResponse?) {
    // Null input throws; wrap the adapter with nullSafe() to write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.C("result")
    resultAdapter.toJson(writer, value.result)
    writer.n()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InviteCodeResponse").append(')') }
}
