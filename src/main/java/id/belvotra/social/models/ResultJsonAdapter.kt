/*
 * Reads and writes Result as a JSON object with one identity key, passing the nested value to
 * Moshi's Identity adapter. Other keys are skipped.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identity")

  /**
   * Resolved once when the adapter is built and reused for every read and write.
   */
  private val identityAdapter: JsonAdapter<Identity> = moshi.adapter(Identity::class.java,
      emptySet(), "identity")

  override fun fromJson(reader: JsonReader): Result {
    var _identity: Identity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull covers an explicit JSON null here, while missingProperty below covers a
        // key that never appeared. Either way, decoding fails instead of returning a Result
        // without an identity.
        0 -> _identity = identityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity",
            "identity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Result(
        identity = _identity ?: throw Util.missingProperty("identity", "identity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity")
    identityAdapter.toJson(writer, value.identity)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Result)"
}
