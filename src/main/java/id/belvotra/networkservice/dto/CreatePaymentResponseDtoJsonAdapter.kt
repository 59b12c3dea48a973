/*
 * Converts CreatePaymentResponseDto to and from JSON whose only recognised key is result. It hands
 * that value to the Result adapter that the Moshi instance supplies. fromJson skips every other
 * key and fails if result is absent or null. toJson refuses a null DTO and writes a single-key
 * object.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import id.belvotra.networkservice.dto.CreatePaymentResponseDto.Result
import com.squareup.moshi.internal.Util

class CreatePaymentResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePaymentResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * The nested Result, and through it the instruction, actions and accounts, are read and written
   * by whatever adapter moshi returns for Result, not by code in this class.
   */
  private val resultAdapter: JsonAdapter<Result> = moshi.adapter(Result::class.java, emptySet(),
      "result")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreatePaymentResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): CreatePaymentResponseDto {
    reader.beginObject()
    var result: Result? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null for result is an error, even though every field inside Result may itself
        // be null.
        0 -> result = resultAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatePaymentResponseDto(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePaymentResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
