/*
 * Reads and writes the top-level LocationResponse envelope and hands the nested "result" object to
 * the Result adapter obtained from the Moshi instance. Parsing walks the object's names, keeps
 * only "result" and skips every other key, while writing emits just that one key.
 */
package id.belvotra.profile.models.dto.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LocationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<LocationResponse.Result> =
      moshi.adapter(LocationResponse.Result::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): LocationResponse {
    var result: LocationResponse.Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, here 0 for "result", or -1
      // when the name is not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, and a key that never appears is caught after
        // the loop; if "result" is repeated, the last value wins.
        0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
    // This adapter never writes a bare null, so a nullable value has to go through a nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LocationResponse").append(')') }
}
