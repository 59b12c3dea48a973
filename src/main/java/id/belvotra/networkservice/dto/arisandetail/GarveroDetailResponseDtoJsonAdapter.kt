package id.belvotra.networkservice.dto.arisandetail

import com.google.firebase.firestore.remote.o_2
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.util2.JsonWriter
import jsonutil.JsonExceptions

class GarveroDetailResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarveroDetailResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "result")

  private val stringAdapter: JsonAdapter<String?> = o_2.c(moshi, String::class.java, "error",
      "moshi.adapter(String::cl\u2026     emptySet(), \"error\")")

  private val resultAdapter: JsonAdapter<Result> = o_2.c(moshi, Result::class.java, "result",
      "moshi.adapter(Result::cl\u2026ptySet(),\n      \"result\")")

  override fun toString(): String = "GeneratedJsonAdapter(GarveroDetailResponseDto)"

  /**
   * No parameter has a default, so there is no mask. A missing error key leaves error null.
   */
  override fun fromJson(reader: JsonReader): GarveroDetailResponseDto {
    var error: String? = null
    var result: Result? = null
    reader.b()
    // A repeated key overwrites the earlier value.
    while (reader.v()) {
      when (reader.N0(options)) {
        -1 -> {
          reader.P0()
          reader.Q0()
          continue
        }
        0 -> error = stringAdapter.fromJson(reader)
        // An explicit JSON null for result throws here. An absent result key throws below as a
        // missing property.
        1 -> result = resultAdapter.fromJson(reader)
            ?: throw JsonExceptions.unexpectedNull("result", "result", reader)
      }
    }
    reader.j()
    return GarveroDetailResponseDto(
        error = error,
        result = result ?: throw JsonExceptions.missingProperty("result", "result", reader)
    )
  }

  /**
   * Null input throws. The name error is always written, even when its value is null.
   */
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
