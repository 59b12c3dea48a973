/*
 * Converts between a JSON object with a single "result" key and GarveroOrderResponseDto, passing
 * the value to a Result adapter taken from Moshi at construction. Reading skips every other key
 * and fails if result is null or missing. Writing emits only the result key.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** JSON serialization or deserialization of [GarveroOrderResponseDto]. */
class GarveroOrderResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GarveroOrderResponseDto>() {
    /**
     * Index 0 here is the only matched branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val resultAdapter: JsonAdapter<Result> =
            moshi.adapter(Result::class.java, emptySet(),
    "result")
    override fun fromJson(reader: JsonReader): GarveroOrderResponseDto? {
      reader.beginObject()
      var result: Result? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for result throws here, before the object is finished.
        0 -> result = resultAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                "result", "result", reader)
        }
      }
      reader.endObject()
      // Reaching the end of the object without a result key throws instead of building a response.
      return GarveroOrderResponseDto(result ?: throw Util.missingProperty("result",
                "result",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: GarveroOrderResponseDto?) {
      // A null value is rejected; nullable writes need a nullSafe() wrapper.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("result")
      resultAdapter.toJson(writer, value_.result)
      writer.endObject()
    }

    override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GarveroOrderResponseDto")
              .append(')') }
}
