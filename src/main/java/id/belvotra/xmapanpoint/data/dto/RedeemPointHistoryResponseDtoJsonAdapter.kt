/*
 * Reads and writes the single-field response wrapper, handing the nested object to the adapter
 * Moshi supplies for RedeemPointHistoryResultDto. Since result has no default, no mask or
 * reflective constructor is needed: a missing key fails through missingProperty and a JSON null
 * through unexpectedNull.
 */
package id.belvotra.xmapanpoint.`data`.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RedeemPointHistoryResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedeemPointHistoryResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<RedeemPointHistoryResultDto> =
      moshi.adapter(RedeemPointHistoryResultDto::class.java, emptySet(), "result")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RedeemPointHistoryResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): RedeemPointHistoryResponseDto {
    // Stays null until the result key is read, which is how absence is detected after the loop.
    var result: RedeemPointHistoryResultDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // If result appears more than once, the last decoded value wins.
        0 -> result = resultAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result",
            reader)
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Absence throws here, only after the whole object has been consumed.
    return RedeemPointHistoryResponseDto(
        result = result ?: throw missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RedeemPointHistoryResponseDto?) {
    // Null input throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
