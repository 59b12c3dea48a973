/*
 * Reads and writes GarveroDetailResponseDto through Moshi, passing the nested result object to the
 * adapter Moshi supplies for Result. Neither property has a default, so no mask or reflection is
 * needed: fromJson collects both keys and calls the constructor directly, requiring result to be
 * present and non-null.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GarveroDetailResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarveroDetailResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "result")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

  private val resultAdapter: JsonAdapter<Result> = moshi.adapter(Result::class.java, emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(GarveroDetailResponseDto)"

  override fun fromJson(reader: JsonReader): GarveroDetailResponseDto {
    var error: String? = null
    var result: Result? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> error = stringAdapter.fromJson(reader)
        // An explicit JSON null for result throws a JsonDataException from Util.unexpectedNull at
        // once, naming the key.
        1 -> result = resultAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)
      }
    }
    reader.endObject()
    // A missing result key is reported only after the whole object has been read; a missing error
    // key just leaves error as null.
    return GarveroDetailResponseDto(
        error = error,
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GarveroDetailResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
